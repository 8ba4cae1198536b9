/* Compile-only stand-in, under its minified name, for Sentry's batch processor of logs and metrics; nothing reaches it. */
package io.sentry.logger;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class c_2 {
    public ConcurrentLinkedQueue queue;
    public AtomicBoolean i;

    public void c() {
        throw new UnsupportedOperationException();
    }

    public void d() {
        throw new UnsupportedOperationException();
    }

    public void e(boolean forced) {
        throw new UnsupportedOperationException();
    }

    public void f(boolean forced) {
        throw new UnsupportedOperationException();
    }
}
