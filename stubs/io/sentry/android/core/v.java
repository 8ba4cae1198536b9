/* Compile-only stand-in, under its minified name, for a Sentry Android integration; nothing reaches it. */
package io.sentry.android.core;

public final class v {
    public void a(boolean enabled, Object hint) {
        throw new UnsupportedOperationException();
    }
}
