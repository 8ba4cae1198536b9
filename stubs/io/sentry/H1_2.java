/* Compile-only stand-in, under its minified name, for Sentry's scopes; nothing reaches it. */
package io.sentry;

public final class H1_2 {
    public void endSession() {
        throw new UnsupportedOperationException();
    }

    public SentryOptions getOptions() {
        throw new UnsupportedOperationException();
    }
}
