/* Compile-only stand-in for Sentry's BaseCaptureStrategy; nothing reaches it. */
package io.sentry.android.replay.capture;

import io.sentry.protocol.SentryId;

public abstract class BaseCaptureStrategy {
    public SentryId getCurrentReplayId() {
        throw new UnsupportedOperationException();
    }
}
