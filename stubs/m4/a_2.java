/* Compile-only stand-in, under its minified name, for OkHttp's internal Util (a = EMPTY_BYTE_ARRAY, u = discard); nothing reaches it. */
package m4;

public final class a_2 {
    private a_2() {}

    public static final byte[] a = null;

    public static boolean u(A4.C_2 source, int timeoutMillis) {
        throw new UnsupportedOperationException();
    }
}
