package app.http.stream;

import A4.C_2;
import A4.E_2;
import A4.j_2;
import A4.q_2;

import U3.h;

import app.http.stream.g_2;

import java.io.IOException;

/**
 * Base for body sources that read from the codec's source and advance its state when done.
 */
public abstract class AbstractSource implements C_2 {
    public boolean closed;
    public final g_2 codec;
    public final q_2 timeout;

    public AbstractSource(g_2 codec) {
        this.codec = codec;
        // This wraps the timeout of the codec's source, and finish detaches it again.
        this.timeout = new q_2(this.codec.f.f());
    }

    @Override
    public final E_2 f() {
        return this.timeout;
    }

    /**
     * Moves the codec from state 5 to state 6. A call in state 6 does nothing, and any other state
     * throws.
     */
    public final void finish() {
        g_2 codec = this.codec;
        int state = codec.a;
        if (state == 6) {
            return;
        }
        if (state != 5) {
            throw new IllegalStateException("state: " + codec.a);
        }
        // detach the previous timeout and clear it
        q_2 forwardingTimeout = this.timeout;
        E_2 delegate = forwardingTimeout.e;
        forwardingTimeout.e = E_2.d;
        delegate.a();
        delegate.b();
        codec.a = 6;
    }

    @Override
    public long l0(j_2 sink, long byteCount) {
        try {
            g_2 codec = this.codec;
            h.f("sink", sink);
            try {
                // keeps the IOException catch below legal for the compiler
                if (false) {
                    throw (IOException) null;
                }
                return codec.f.l0(sink, byteCount);
            } catch (IOException e) {
                // Before the exception propagates, the codec's e.k() runs and the state is
                // finished.
                codec.e.k();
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
