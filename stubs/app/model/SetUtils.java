/* Compile-only stand-in for Kotlin's SetsKt.build; nothing reaches it. */
package app.model;

import app.builders.SetBuilder;

public final class SetUtils {
    public static SetBuilder build(SetBuilder builder) {
        throw new UnsupportedOperationException();
    }
}
