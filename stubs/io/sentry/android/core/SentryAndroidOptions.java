/* Compile-only stand-in for Sentry's SentryAndroidOptions; nothing reaches it. */
package io.sentry.android.core;

import io.sentry.ILogger;

/**
 * Unlike Sentry's class, this one does not extend SentryOptions.
 */
public final class SentryAndroidOptions {
    public String getCacheDirPath() {
        throw new UnsupportedOperationException();
    }

    public io.sentry.cache.IEnvelopeCache getEnvelopeDiskCache() {
        throw new UnsupportedOperationException();
    }

    public Object getFatalLogger() {
        throw new UnsupportedOperationException();
    }

    public ILogger getLogger() {
        throw new UnsupportedOperationException();
    }
}
