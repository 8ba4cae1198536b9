/* Compile-only stand-in, under its minified name, for Sentry's replay state snapshot; nothing reaches it. */
package io.sentry.android.replay;

import io.sentry.protocol.w_2;

public final class n_2 {
    public long a;
    public w_2 c;
    public io.sentry.android.replay.capture.n_2 d;

    public static n_2 a(n_2 state, Object unused, w_2 replayId, io.sentry.android.replay.capture.n_2 strategy, int mask) {
        throw new UnsupportedOperationException();
    }

    public boolean c(long timestamp, w_2 replayId) {
        throw new UnsupportedOperationException();
    }
}
