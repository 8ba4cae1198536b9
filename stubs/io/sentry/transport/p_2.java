/* Compile-only stand-in, under its minified name, for Sentry's RateLimiter; nothing reaches it. */
package io.sentry.transport;

public final class p_2 {
    public boolean l(io.sentry.n_2 category) {
        throw new UnsupportedOperationException();
    }
}
