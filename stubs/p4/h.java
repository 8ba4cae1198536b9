/* Compile-only stand-in, under its minified name, for OkHttp's RealCall (d = cancel); nothing reaches it. */
package p4;

public final class h {
    public void d() {
        throw new UnsupportedOperationException();
    }
}
