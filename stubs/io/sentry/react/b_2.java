/* Compile-only stand-in, under its minified name, for @sentry/react-native's Android logger; nothing reaches it. */
package io.sentry.react;

import io.sentry.o2_2;

public final class b_2 {
    public void e(o2_2 level, String message, Throwable throwable) {
        throw new UnsupportedOperationException();
    }
}
