/* Compile-only stand-in, under its minified name, for Sentry's replay state snapshot; nothing reaches it. */
package io.sentry.android.replay;

import io.sentry.protocol.SentryId;

public final class n_2 {
    public long a;
    public SentryId replayId;
    public io.sentry.android.replay.capture.CaptureStrategy captureStrategy;

    public static n_2 a(n_2 state, Object unused, SentryId replayId, io.sentry.android.replay.capture.CaptureStrategy strategy, int mask) {
        throw new UnsupportedOperationException();
    }

    public boolean c(long timestamp, SentryId replayId) {
        throw new UnsupportedOperationException();
    }
}
