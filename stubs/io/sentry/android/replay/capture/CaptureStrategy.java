/* Compile-only stand-in for Sentry's replay CaptureStrategy; nothing reaches it. */
package io.sentry.android.replay.capture;

import io.sentry.android.replay.p_2;

public interface CaptureStrategy {
    Object convert();

    void captureReplay(boolean isTerminating, p_2 onSegmentSent);
}
