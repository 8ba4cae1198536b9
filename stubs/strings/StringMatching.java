/* Compile-only stand-in for Kotlin's StringsKt matching functions, as the merged Dispatcher names them; nothing reaches it. */
package strings;

public final class StringMatching {
    public static boolean endsWith(String text, String suffix) {
        throw new UnsupportedOperationException();
    }

    public static boolean equalsIgnoreCase(String first, String second) {
        throw new UnsupportedOperationException();
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        throw new UnsupportedOperationException();
    }
}
