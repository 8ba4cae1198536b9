package app.http.stream;

import A4.A_2;
import A4.E_2;
import A4.j_2;
import A4.k_2;
import A4.q_2;

import U3.h;

import app.http.stream.g_2;

/**
 * A sink that writes the body in chunked transfer encoding: each write as one chunk,
 * and a zero-length chunk on close.
 */
public final class FrameSink implements A_2 {
    public boolean closed;
    public final g_2 codec;
    public final q_2 timeout;

    public FrameSink(g_2 codec) {
        this.codec = codec;
        this.timeout = new q_2(this.codec.g.f());
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        // A zero-length chunk followed by an empty line ends the chunked body.
        this.codec.g.R("0\r\n\r\n");
        // detach the previous timeout and clear it
        q_2 forwardingTimeout = this.timeout;
        E_2 delegate = forwardingTimeout.e;
        forwardingTimeout.e = E_2.d;
        delegate.a();
        delegate.b();
        // State 3 is set only after the terminator is written. The closed flag makes repeat closes
        // do nothing.
        this.codec.a = 3;
    }

    @Override
    public final synchronized void flush() {
        // Flushing after close does nothing instead of throwing.
        if (this.closed) {
            return;
        }
        this.codec.g.flush();
    }

    @Override
    public final void S(j_2 source, long byteCount) {
        k_2 bufferedSink = this.codec.g;
        h.f("source", source);
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // A zero-byte write is skipped, because a zero-length chunk would end the body early.
        if (byteCount == 0) {
            return;
        }
        // chunk: hexadecimal length, CRLF, data, CRLF
        bufferedSink.a0(byteCount);
        bufferedSink.R("\r\n");
        // For example, a 4096-byte write goes out as "1000", CRLF, the 4096 bytes, then CRLF.
        bufferedSink.S(source, byteCount);
        bufferedSink.R("\r\n");
    }

    @Override
    public final E_2 f() {
        return this.timeout;
    }
}
