/* Compile-only stand-in, under its minified name, for a Sentry gesture-listener scope callback; nothing reaches it. */
package L2;

import io.sentry.android.core.internal.gestures.g_2;
import io.sentry.c0_2;
import io.sentry.o0_2;
import io.sentry.z0;

public final class a_2 implements z0 {
    public a_2(g_2 listener, c0_2 scope, o0_2 transaction) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void b(o0_2 transaction) {
        throw new UnsupportedOperationException();
    }
}
