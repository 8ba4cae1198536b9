/* Compile-only stand-in for kotlinx.coroutines' CoroutineDispatcher; nothing reaches it. */
package app.dispatch;

public abstract class Dispatcher {
    public void dispatch(Object context, Runnable block) {
        throw new UnsupportedOperationException();
    }

    public boolean isDispatchNeeded(Object context) {
        throw new UnsupportedOperationException();
    }
}
