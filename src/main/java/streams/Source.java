/*
 * A byte origin that reads up to a count of bytes into a Buffer and exposes its Timeout.
 */
package streams;

import java.io.Closeable;

import okio.Timeout;

public interface Source extends Closeable {
    Timeout timeout();

    long read(Buffer sink, long byteCount);
}
