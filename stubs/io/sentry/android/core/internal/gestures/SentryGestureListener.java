/* Compile-only stand-in for Sentry's SentryGestureListener; nothing reaches it. */
package io.sentry.android.core.internal.gestures;

import io.sentry.ITransaction;

public final class SentryGestureListener {
    public ITransaction activeTransaction;
}
