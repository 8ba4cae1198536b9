/* Compile-only stand-in, under its minified name, for a Sentry ActivityLifecycleIntegration scope callback; nothing reaches it. */
package io.sentry.android.core;

import io.sentry.c0_2;
import io.sentry.o0_2;
import io.sentry.z0;

public final class d_2 implements z0 {
    public d_2(ActivityLifecycleIntegration integration, c0_2 scope, o0_2 transaction) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void b(o0_2 transaction) {
        throw new UnsupportedOperationException();
    }
}
