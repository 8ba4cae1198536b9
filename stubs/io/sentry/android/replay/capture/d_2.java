/* Compile-only stand-in, under its minified name, for Sentry's base replay capture strategy; nothing reaches it. */
package io.sentry.android.replay.capture;

import io.sentry.protocol.w_2;

public abstract class d_2 {
    public w_2 i() {
        throw new UnsupportedOperationException();
    }
}
