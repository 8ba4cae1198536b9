/* Compile-only stand-in for kotlinx.coroutines' LimitedDispatcher; nothing reaches it. */
package app.limited;

import app.dispatch.Dispatcher;

public final class LimitedDispatcher {
    public Dispatcher dispatcher;

    public Runnable obtainTaskOrDeallocateWorker() {
        throw new UnsupportedOperationException();
    }
}
