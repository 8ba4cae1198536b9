/* Compile-only stand-in, under its minified name, for Sentry Android's options helper; nothing reaches it. */
package io.sentry.android.core;

import io.sentry.P2_2;

public final class N_2 {
    public static void e(P2_2 options) {
        throw new UnsupportedOperationException();
    }
}
