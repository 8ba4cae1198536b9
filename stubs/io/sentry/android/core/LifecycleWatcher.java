/* Compile-only stand-in for Sentry Android's LifecycleWatcher; nothing reaches it. */
package io.sentry.android.core;

import io.sentry.H1_2;

public final class LifecycleWatcher {
    public H1_2 scopes;
    public boolean enableSessionTracking;
}
