/* Compile-only stand-in, under its minified name, for Fresco's TailAppendingInputStream; nothing reaches it. */
package N0;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class b_2 extends FilterInputStream {
    public b_2(InputStream in, byte[] tail) {
        super(in);
        throw new UnsupportedOperationException();
    }
}
