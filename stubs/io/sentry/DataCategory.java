/* Compile-only stand-in for Sentry's DataCategory; nothing reaches it. */
package io.sentry;

public enum DataCategory {
    All,
    Replay
}
