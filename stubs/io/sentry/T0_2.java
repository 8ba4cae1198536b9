/* Compile-only stand-in, under its minified name, for a Sentry singleton (d = its instance); nothing reaches it. */
package io.sentry;

public final class T0_2 {
    public static T0_2 d;
}
