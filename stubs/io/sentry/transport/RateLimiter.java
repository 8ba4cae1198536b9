/* Compile-only stand-in for Sentry's RateLimiter; nothing reaches it. */
package io.sentry.transport;

import io.sentry.DataCategory;

public final class RateLimiter {
    public boolean isActiveForCategory(DataCategory category) {
        throw new UnsupportedOperationException();
    }
}
