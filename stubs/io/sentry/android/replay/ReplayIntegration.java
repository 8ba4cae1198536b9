/* Compile-only stand-in for Sentry's ReplayIntegration; nothing reaches it. */
package io.sentry.android.replay;

import io.sentry.O_2;
import io.sentry.SentryOptions;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplayIntegration {
    public O_2 f;
    public SentryOptions g;
    public Object h_2;
    public AtomicReference r;

    public static void x0(ReplayIntegration integration) {
        throw new UnsupportedOperationException();
    }

    public void C0() {
        throw new UnsupportedOperationException();
    }
}
