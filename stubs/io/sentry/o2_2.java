/* Compile-only stand-in, under its minified name, for Sentry's SentryLevel; nothing reaches it. */
package io.sentry;

public enum o2_2 {
    INFO,
    ERROR
}
