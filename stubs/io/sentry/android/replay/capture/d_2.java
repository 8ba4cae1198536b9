/* Compile-only stand-in, under its minified name, for Sentry's base replay capture strategy; nothing reaches it. */
package io.sentry.android.replay.capture;

import io.sentry.protocol.SentryId;

public abstract class d_2 {
    public SentryId i() {
        throw new UnsupportedOperationException();
    }
}
