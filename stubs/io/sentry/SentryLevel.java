/* Compile-only stand-in for Sentry's SentryLevel; nothing reaches it. */
package io.sentry;

public enum SentryLevel {
    INFO,
    ERROR
}
