/* Compile-only stand-in for Sentry's ReplayIntegration; nothing reaches it. */
package io.sentry.android.replay;

import io.sentry.IConnectionStatusProvider;
import io.sentry.SentryOptions;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplayIntegration {
    public IConnectionStatusProvider.ConnectionStatus connectionStatus;
    public SentryOptions options;
    public Object h_2;
    public AtomicReference r;

    public static void x0(ReplayIntegration integration) {
        throw new UnsupportedOperationException();
    }

    public void C0() {
        throw new UnsupportedOperationException();
    }
}
