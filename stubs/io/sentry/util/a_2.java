/* Compile-only stand-in, under its minified name, for Sentry's AutoClosableReentrantLock; nothing reaches it. */
package io.sentry.util;

public final class a_2 {
    public a_2() {
        throw new UnsupportedOperationException();
    }
}
