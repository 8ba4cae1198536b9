package app.http.stream;

import A4.j_2;

import P0.Format;

import U3.h;

import app.http.stream.g_2;

/**
 * An HTTP message body terminated by the end of the underlying stream.
 */
public final class UnknownLengthSource extends AbstractSource {
    public boolean inputExhausted;

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        // After end of stream, l0 has already called finish. Otherwise an early close finishes the
        // codec here.
        if (!this.inputExhausted) {
            finish();
        }
        closed = true;
    }

    @Override
    public final long l0(j_2 sink, long byteCount) {
        h.f("sink", sink);
        boolean negative = true;
        if (byteCount >= 0) {
            negative = false;
        }
        if (negative) {
            String message = Format.format("byteCount < 0: ", byteCount);
            throw new IllegalArgumentException(message.toString());
        }
        if (closed) {
            throw new IllegalStateException("closed");
        }
        if (this.inputExhausted) {
            return -1L;
        }
        long read = super.l0(sink, byteCount);
        // A result of -1 ends the body. The flag makes later reads return -1 without calling the
        // codec again.
        if (read == -1) {
            this.inputExhausted = true;
            finish();
            return -1L;
        }
        return read;
    }

    public UnknownLengthSource(g_2 codec) {
        super(codec);
    }
}
