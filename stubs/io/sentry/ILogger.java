/* Compile-only stand-in for Sentry's ILogger, under the readable names some files use and the minified ones (d, g) others use; nothing reaches it. */
package io.sentry;

public interface ILogger {
    void log(SentryLevel level, String message, Object... args);

    void log(SentryLevel level, String message, Throwable throwable);

    void log(SentryLevel level, Throwable throwable, String message, Object... args);

    void d(o2_2 level, Throwable throwable, String message, Object... args);

    void g(o2_2 level, String message, Object... args);
}
