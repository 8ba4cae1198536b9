package app.coroutines;

import kotlinx.coroutines.CancellableContinuation;

public interface Delay {
    /**
     * Implementations receive a delay in milliseconds and the continuation to act on.
     */
    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation);
}
