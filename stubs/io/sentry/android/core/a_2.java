/* Compile-only stand-in, under its minified name, for Sentry Android's frame-metrics service; nothing reaches it. */
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class a_2 {
    public long k;
    public final AtomicBoolean l = new AtomicBoolean();
}
