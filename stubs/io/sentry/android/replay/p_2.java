/* Compile-only stand-in, under its minified name, for a Sentry replay capture callback; nothing reaches it. */
package io.sentry.android.replay;

import io.sentry.protocol.SentryId;

import kotlin.jvm.internal.Ref;

public final class p_2 {
    public p_2(ReplayIntegration integration, long timestamp, SentryId replayId, Ref.ObjectRef strategy) {
        throw new UnsupportedOperationException();
    }
}
