/* Compile-only stand-in for Sentry Android's ANRWatchDog; nothing reaches it. */
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ANRWatchDog {
    public long lastKnownActiveUiTimestampMs;
    public final AtomicBoolean reported = new AtomicBoolean();
}
