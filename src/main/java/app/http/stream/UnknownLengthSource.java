package app.http.stream;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;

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
        // After end of stream, read has already called finish. Otherwise an early close finishes the
        // codec here.
        if (!this.inputExhausted) {
            finish();
        }
        closed = true;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        boolean negative = true;
        if (byteCount >= 0) {
            negative = false;
        }
        if (negative) {
            String message = "byteCount < 0: " + byteCount;
            throw new IllegalArgumentException(message);
        }
        if (closed) {
            throw new IllegalStateException("closed");
        }
        if (this.inputExhausted) {
            return -1L;
        }
        long read = super.read(sink, byteCount);
        // A result of -1 ends the body. The flag makes later reads return -1 without calling the
        // codec again.
        if (read == -1) {
            this.inputExhausted = true;
            finish();
            return -1L;
        }
        return read;
    }

    public UnknownLengthSource(Http1Codec codec) {
        super(codec);
    }
}
