/* Compile-only stand-in for Kotlin's EmptySet; nothing reaches it. */
package app.collections;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * INSTANCE stays null and size throws, whereas Kotlin's EmptySet gives 0.
 */
public final class EmptySet extends AbstractSet {
    public static EmptySet INSTANCE;

    @Override
    public Iterator iterator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
    }
}
