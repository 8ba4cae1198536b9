/* Compile-only stand-in, under its minified name, for Fresco's EncodedImage (d = byte buffer reference, e = image format, j = sample size, x = input stream, F = size); nothing reaches it. */
package q1;

import java.io.InputStream;

public final class g_2 {
    public L0.b_2 d;
    public g1.c_2 e;
    public int j;

    private g_2() {}

    public InputStream x() {
        throw new UnsupportedOperationException();
    }

    public int F() {
        throw new UnsupportedOperationException();
    }
}
