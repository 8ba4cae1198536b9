/* Compile-only stand-in, under its minified name, for a Sentry Android integration; nothing reaches it. */
package io.sentry.android.core;

public final class h {
    public void i(boolean enabled) {
        throw new UnsupportedOperationException();
    }
}
