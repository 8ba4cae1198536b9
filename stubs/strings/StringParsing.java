/* Compile-only stand-in for Kotlin's StringsKt.toIntOrNull; nothing reaches it. */
package strings;

public final class StringParsing {
    public static Integer toIntOrNull(String text) {
        throw new UnsupportedOperationException();
    }
}
