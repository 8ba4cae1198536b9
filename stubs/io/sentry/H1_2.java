/* Compile-only stand-in, under its minified name, for Sentry's scopes; nothing reaches it. */
package io.sentry;

public final class H1_2 {
    public void p() {
        throw new UnsupportedOperationException();
    }

    public SentryOptions k() {
        throw new UnsupportedOperationException();
    }
}
