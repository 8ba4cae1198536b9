/* Compile-only stand-in, under its minified name, for Sentry's DataCategory; nothing reaches it. */
package io.sentry;

public enum n_2 {
    All,
    Replay
}
