/* Compile-only stand-in, under its minified name, for a Sentry session-replay capture strategy; nothing reaches it. */
package io.sentry.android.replay.capture;

public final class c_2 {
    public void a() {
        throw new UnsupportedOperationException();
    }
}
