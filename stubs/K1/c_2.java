/* Stand-in, under its minified name, for React Native's DefaultSoLoader: no native library to load here. */
package K1;

public final class c_2 {
    public static void r() {}

    /** Compile-only: emoji2's metadata-loaded callback (merged into this class), which only dead code calls. */
    public void v(l1.a_2 metadataRepo) {
        throw new UnsupportedOperationException();
    }

    /** Compile-only: emoji2's load-failed callback, which only dead code calls. */
    public void u(Throwable throwable) {
        throw new UnsupportedOperationException();
    }
}
