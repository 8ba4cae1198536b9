/* Compile-only stand-in for Sentry's NoOpLogger (instance = its one instance); nothing reaches it. */
package io.sentry;

public final class NoOpLogger implements ILogger {
    public static NoOpLogger instance;

    @Override
    public void log(SentryLevel level, String message, Object... args) {
        // Throws, where Sentry's NoOpLogger ignores every message.
        throw new UnsupportedOperationException();
    }

    @Override
    public void log(SentryLevel level, String message, Throwable throwable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void log(SentryLevel level, Throwable throwable, String message, Object... args) {
        throw new UnsupportedOperationException();
    }
}
