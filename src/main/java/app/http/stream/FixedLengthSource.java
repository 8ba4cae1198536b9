package app.http.stream;

import A4.j_2;

import P0.Format;

import U3.h;

import m4.a_2;

import app.http.stream.g_2;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

/**
 * An HTTP body with a fixed content length.
 */
public final class FixedLengthSource extends AbstractSource {
    public final g_2 owner;
    public long bytesRemaining;

    public FixedLengthSource(g_2 owner, long bytesRemaining) {
        super(owner);
        this.owner = owner;
        this.bytesRemaining = bytesRemaining;
        // An empty body is finished at once, so reads never reach the codec.
        if (this.bytesRemaining == 0) {
            finish();
        }
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        if (this.bytesRemaining != 0) {
            byte[] emptyBytes = a_2.a;
            h.f("timeUnit", TimeUnit.MILLISECONDS);
            boolean discarded = false;
            try {
                // keeps the IOException catch below legal for the compiler
                if (false) {
                    throw (IOException) null;
                }
                // An IOException from this call is swallowed and treated as a false result.
                discarded = a_2.u(this, 100);
            } catch (IOException unused) {
            }
            // The codec is finished here only when the call returns false.
            if (!discarded) {
                this.owner.e.k();
                finish();
            }
        }
        // The source is marked closed even if bytes remain, so any later read throws.
        closed = true;
    }

    @Override
    public final long l0(j_2 sink, long byteCount) {
        try {
            h.f("sink", sink);
            boolean valid = false;
            if (byteCount >= 0) {
                valid = true;
            }
            if (!valid) {
                String message = Format.format("byteCount < 0: ", byteCount);
                throw new IllegalArgumentException(message.toString());
            }
            if (closed) {
                throw new IllegalStateException("closed");
            }
            long remaining = this.bytesRemaining;
            // Returns -1 once the declared length has been fully read.
            if (remaining == 0) {
                return -1L;
            }
            // Each read is capped at the bytes remaining. For example, with 10 left and 8192
            // requested, at most 10 bytes are read.
            long read = super.l0(sink, Math.min(remaining, byteCount));
            // If the stream ends before the declared length, that is a protocol error, and the
            // state is finished before throwing.
            if (read == -1) {
                this.owner.e.k();
                ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                finish();
                throw protocolException;
            }
            long left = this.bytesRemaining - read;
            this.bytesRemaining = left;
            // The codec is finished as soon as the last byte is read, without waiting for close.
            if (left == 0) {
                finish();
            }
            return read;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any exception, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
