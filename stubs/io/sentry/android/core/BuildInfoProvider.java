/* Compile-only stand-in for Sentry Android's BuildInfoProvider; nothing reaches it. */
package io.sentry.android.core;

import io.sentry.ILogger;

public final class BuildInfoProvider {
    public BuildInfoProvider(ILogger logger) {
        throw new UnsupportedOperationException();
    }
}
