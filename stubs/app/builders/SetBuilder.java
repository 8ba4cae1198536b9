/* Compile-only stand-in for Kotlin's SetBuilder; nothing reaches it. */
package app.builders;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * The constructor, iterator and size all throw, unlike Kotlin's working SetBuilder.
 */
public final class SetBuilder extends AbstractSet {
    public Map backing;

    public SetBuilder() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator iterator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
    }
}
