/* Compile-only stand-in for Sentry's ActivityLifecycleIntegration; nothing reaches it. */
package io.sentry.android.core;

public final class ActivityLifecycleIntegration {
    public static int y;
}
