/*
 * Writes a request body in HTTP/1.1 chunked encoding straight to the codec's sink. Every non-empty
 * write becomes its own chunk. Closing writes the terminating zero-length chunk, detaches and
 * clears the timeout, and sets the codec state to 3. The closed flag makes close run only once,
 * turns flush into a no-op, and makes write throw.
 */
package app.http.stream;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingTimeout;
import okio.Sink;
import okio.Timeout;

/**
 * A sink that writes the body in chunked transfer encoding: each write as one chunk,
 * and a zero-length chunk on close.
 */
public final class FrameSink implements Sink {
    public boolean closed;
    public final Http1Codec codec;
    public final ForwardingTimeout timeout;

    public FrameSink(Http1Codec codec) {
        this.codec = codec;
        this.timeout = new ForwardingTimeout(this.codec.sink.timeout());
    }

    @Override
    public final synchronized void close() throws IOException {
        // A repeated close must not write a second terminator.
        if (this.closed) {
            return;
        }
        this.closed = true;
        // This is the last chunk, of size 0, followed by an empty trailer section.
        this.codec.sink.writeUtf8("0\r\n\r\n");
        // detach the previous timeout and clear it
        ForwardingTimeout forwardingTimeout = this.timeout;
        Timeout delegate = forwardingTimeout.delegate();
        forwardingTimeout.setDelegate(Timeout.NONE);
        delegate.clearDeadline();
        delegate.clearTimeout();
        // The state changes only after the terminator has been written.
        this.codec.state = 3;
    }

    @Override
    public final synchronized void flush() throws IOException {
        // After close, flush does nothing instead of touching the codec's sink.
        if (this.closed) {
            return;
        }
        this.codec.sink.flush();
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        BufferedSink bufferedSink = this.codec.sink;
        Intrinsics.checkNotNullParameter(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // Writing zero bytes is skipped, because a zero-length chunk would end the body early.
        if (byteCount == 0) {
            return;
        }
        // chunk: hexadecimal length, CRLF, data, CRLF
        bufferedSink.writeHexadecimalUnsignedLong(byteCount);
        // For a 26-byte write the output is "1a", CRLF, the 26 bytes, then CRLF.
        bufferedSink.writeUtf8("\r\n");
        bufferedSink.write(source, byteCount);
        bufferedSink.writeUtf8("\r\n");
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }
}
