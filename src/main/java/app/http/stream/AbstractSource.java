package app.http.stream;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Source;
import okio.Timeout;

/**
 * Base for body sources that read from the codec's source and advance its state when done.
 */
public abstract class AbstractSource implements Source {
    public boolean closed;
    public final Http1Codec codec;
    public final ForwardingTimeout timeout;

    public AbstractSource(Http1Codec codec) {
        this.codec = codec;
        // This wraps the timeout of the codec's source, and finish detaches it again.
        this.timeout = new ForwardingTimeout(this.codec.source.timeout());
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    /**
     * Moves the codec from state 5 to state 6. A call in state 6 does nothing, and any other state
     * throws.
     */
    public final void finish() {
        Http1Codec codec = this.codec;
        int state = codec.state;
        if (state == 6) {
            return;
        }
        if (state != 5) {
            throw new IllegalStateException("state: " + codec.state);
        }
        // detach the previous timeout and clear it
        ForwardingTimeout forwardingTimeout = this.timeout;
        Timeout delegate = forwardingTimeout.delegate();
        forwardingTimeout.setDelegate(Timeout.NONE);
        delegate.clearDeadline();
        delegate.clearTimeout();
        codec.state = 6;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            Http1Codec codec = this.codec;
            Intrinsics.checkNotNullParameter(sink, "sink");
            try {
                return codec.source.read(sink, byteCount);
            } catch (IOException e) {
                // Before the exception propagates, the connection takes no new exchanges and the
                // state is finished.
                codec.connection.noNewExchanges();
                finish();
                throw e;
            }
        } catch (Throwable thrown) {
            // The caught exception is rethrown unchanged, so a checked IOException escapes without
            // a throws clause.
            throw rethrow(thrown);
        }
    }

    // Throws any exception, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
