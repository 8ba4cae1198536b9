/* Compile-only stand-in, under its minified name, for a Sentry Android integration holding its options; nothing reaches it. */
package io.sentry.android.core;

public final class p_2 {
    public SentryAndroidOptions options;
}
