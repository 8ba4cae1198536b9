/* Compile-only stand-in, under its minified name, for Sentry's SentryGestureListener; nothing reaches it. */
package io.sentry.android.core.internal.gestures;

import io.sentry.ITransaction;

public final class g_2 {
    public ITransaction e;
}
