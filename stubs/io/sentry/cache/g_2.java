/* Compile-only stand-in, under its minified name, for Sentry's persisting scope observer (a = its options, f = its charset); nothing reaches it. */
package io.sentry.cache;

import io.sentry.SentryOptions;

import java.nio.charset.Charset;

public final class g_2 {
    public static Charset f;
    public SentryOptions a;
}
