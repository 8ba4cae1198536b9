/*
 * A byte destination that takes a count of bytes from a Buffer, can flush and close, and exposes
 * its Timeout.
 */
package streams;

import java.io.Closeable;
import java.io.Flushable;

import okio.Timeout;

public interface Sink extends Closeable, Flushable {
    @Override
    void close();

    Timeout timeout();

    void write(Buffer source, long byteCount);

    @Override
    void flush();
}
