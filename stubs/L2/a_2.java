/* Compile-only stand-in, under its minified name, for a Sentry gesture-listener scope callback; nothing reaches it. */
package L2;

import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;

public final class a_2 implements Scope.IWithTransaction {
    public a_2(SentryGestureListener listener, IScope scope, ITransaction transaction) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void accept(ITransaction transaction) {
        throw new UnsupportedOperationException();
    }
}
