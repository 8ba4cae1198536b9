/* Compile-only stand-in, under its minified name, for androidx.core's trace-label helper; nothing reaches it. */
package n3;

public final class i_2 {
    public static String A(String label) {
        throw new UnsupportedOperationException();
    }
}
