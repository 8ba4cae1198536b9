/* Compile-only stand-in, under its minified name, for Sentry's connection status; nothing reaches it. */
package io.sentry;

public enum O_2 {
    DISCONNECTED
}
