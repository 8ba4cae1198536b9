/*
 * Reads a response body whose length was declared in advance. Each read is capped at the bytes
 * still owed, and the codec is finished once that count reaches zero. If the stream ends early,
 * the connection takes no new exchanges and a ProtocolException is thrown. Closing with bytes left
 * tries to discard them within 100 ms; if that fails, the connection takes no new exchanges.
 */
package app.http.stream;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;
import okio.Buffer;

/**
 * An HTTP body with a fixed content length.
 */
public final class FixedLengthSource extends AbstractSource {
    public final Http1Codec owner;
    public long bytesRemaining;

    public FixedLengthSource(Http1Codec owner, long bytesRemaining) {
        super(owner);
        this.owner = owner;
        this.bytesRemaining = bytesRemaining;
        // An empty body finishes the codec at once, so its state moves on without any read.
        if (this.bytesRemaining == 0) {
            finish();
        }
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        // A body already read to the end needs no draining, since the last read finished the
        // codec.
        if (this.bytesRemaining != 0) {
            Intrinsics.checkNotNullParameter(TimeUnit.MILLISECONDS, "timeUnit");
            boolean discarded = false;
            try {
                // skipAll reads and discards the rest of the body within 100 ms. An IOException
                // here counts the same as running out of time.
                discarded = Util.skipAll(this, 100, TimeUnit.MILLISECONDS);
            } catch (IOException unused) {
            }
            // Unread body bytes would stay on the connection, so the connection takes no new
            // exchanges.
            if (!discarded) {
                this.owner.connection.noNewExchanges();
                finish();
            }
        }
        closed = true;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            boolean valid = false;
            if (byteCount >= 0) {
                valid = true;
            }
            if (!valid) {
                String message = "byteCount < 0: " + byteCount;
                throw new IllegalArgumentException(message);
            }
            if (closed) {
                throw new IllegalStateException("closed");
            }
            long remaining = this.bytesRemaining;
            // Once the body is used up, this returns end of stream without touching the underlying
            // source.
            if (remaining == 0) {
                return -1L;
            }
            // With 100 bytes remaining and a byteCount of 8192, only 100 are requested, so no
            // bytes beyond this body are consumed.
            long read = super.read(sink, Math.min(remaining, byteCount));
            // The stream ended before the declared length arrived.
            if (read == -1) {
                this.owner.connection.noNewExchanges();
                ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                finish();
                throw protocolException;
            }
            // For example, 100 remaining minus a read of 40 leaves 60, and the codec finishes only
            // when this reaches 0.
            long left = this.bytesRemaining - read;
            this.bytesRemaining = left;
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
