/* Compile-only stand-in, under its minified name, for a Sentry ActivityLifecycleIntegration scope callback; nothing reaches it. */
package io.sentry.android.core;

import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;

public final class d_2 implements Scope.IWithTransaction {
    public d_2(ActivityLifecycleIntegration integration, IScope scope, ITransaction transaction) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void accept(ITransaction transaction) {
        throw new UnsupportedOperationException();
    }
}
