/* Compile-only stand-in for Sentry's AutoClosableReentrantLock; nothing reaches it. */
package io.sentry.util;

public final class AutoClosableReentrantLock {
    public AutoClosableReentrantLock() {
        throw new UnsupportedOperationException();
    }
}
