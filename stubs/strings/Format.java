/* Compile-only stand-in, under the name the app uses, for Kotlin's string-template helpers; nothing reaches it. */
package strings;

public final class Format {
    private Format() {}

    public static String appendAll(StringBuilder builder, String first, String second) {
        throw new UnsupportedOperationException();
    }

    public static String concatLong(String prefix, long value) {
        throw new UnsupportedOperationException();
    }
}
