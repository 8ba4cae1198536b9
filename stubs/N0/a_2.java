/* Compile-only stand-in, under its minified name, for Fresco's LimitedInputStream; nothing reaches it. */
package N0;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class a_2 extends FilterInputStream {
    public a_2(InputStream in, int limit) {
        super(in);
        throw new UnsupportedOperationException();
    }
}
