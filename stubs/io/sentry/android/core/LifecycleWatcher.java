/* Compile-only stand-in for Sentry Android's LifecycleWatcher; nothing reaches it. */
package io.sentry.android.core;

import io.sentry.IScopes;

public final class LifecycleWatcher {
    public IScopes scopes;
    public boolean enableSessionTracking;
}
