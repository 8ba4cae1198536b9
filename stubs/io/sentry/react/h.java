/* Compile-only stand-in, under its minified name, for @sentry/react-native's RNSentryModuleImpl (r = its logger); nothing reaches it. */
package io.sentry.react;

public final class h {
    public static b_2 r;
}
