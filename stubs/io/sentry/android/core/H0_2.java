/* Compile-only stand-in, under its minified name, for Sentry's user-feedback dialog; nothing reaches it. */
package io.sentry.android.core;

public class H0_2 {
    public void show() {
        throw new UnsupportedOperationException();
    }
}
