/* Compile-only stand-in, under its minified name, for Sentry's replay CaptureStrategy; nothing reaches it. */
package io.sentry.android.replay.capture;

import io.sentry.android.replay.p_2;

public interface n_2 {
    Object d();

    void f(boolean isTerminating, p_2 onSegmentSent);
}
