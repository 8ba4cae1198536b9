/* Compile-only stand-in, under its minified name, for Sentry's static entry point; nothing reaches it. */
package io.sentry;

public final class N1_2 {
    public static long f;
}
