/* Compile-only stand-in, under its minified name, for @sentry/react-native's Android logger; nothing reaches it. */
package io.sentry.react;

import io.sentry.SentryLevel;

public final class b_2 {
    public void e(SentryLevel level, String message, Throwable throwable) {
        throw new UnsupportedOperationException();
    }
}
