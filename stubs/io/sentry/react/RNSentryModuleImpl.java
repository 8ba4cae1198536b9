/* Compile-only stand-in for @sentry/react-native's RNSentryModuleImpl; nothing reaches it. */
package io.sentry.react;

public final class RNSentryModuleImpl {
    public static b_2 logger;
}
