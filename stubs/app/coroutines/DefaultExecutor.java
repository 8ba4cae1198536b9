/* Compile-only stand-in for kotlinx.coroutines' DefaultExecutor (internal there); nothing reaches it. */
package app.coroutines;

import kotlinx.coroutines.CancellableContinuation;

public final class DefaultExecutor implements Delay {
    public static final DefaultExecutor INSTANCE = new DefaultExecutor();

    private DefaultExecutor() {}

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
        throw new UnsupportedOperationException();
    }
}
