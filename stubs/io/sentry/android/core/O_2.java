/* Compile-only stand-in, under its minified name, for a Sentry Android provider; nothing reaches it. */
package io.sentry.android.core;

import io.sentry.T0_2;

public final class O_2 {
    public O_2(T0_2 value) {
        throw new UnsupportedOperationException();
    }
}
