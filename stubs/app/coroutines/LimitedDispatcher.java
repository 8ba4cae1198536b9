/* Compile-only stand-in for kotlinx.coroutines' LimitedDispatcher (internal there); nothing reaches it. */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Every member throws, unlike the kotlinx.coroutines version, which runs at most parallelism
 * blocks at once.
 */
public final class LimitedDispatcher extends CoroutineDispatcher {
    public LimitedDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Continuation interceptContinuation(Continuation continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void releaseInterceptedContinuation(Continuation continuation) {
        throw new UnsupportedOperationException();
    }
}
