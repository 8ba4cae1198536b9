/* Compile-only stand-in, under its minified name, for Sentry Android's options helper; nothing reaches it. */
package io.sentry.android.core;

import io.sentry.SentryOptions;

public final class N_2 {
    public static void e(SentryOptions options) {
        throw new UnsupportedOperationException();
    }
}
