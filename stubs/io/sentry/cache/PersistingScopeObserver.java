/* Compile-only stand-in for Sentry's PersistingScopeObserver (charset = the one its cache is written in); nothing reaches it. */
package io.sentry.cache;

import io.sentry.SentryOptions;

import java.nio.charset.Charset;

public final class PersistingScopeObserver {
    public static Charset charset;
    public SentryOptions options;
}
