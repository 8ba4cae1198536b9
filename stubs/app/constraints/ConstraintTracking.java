/* Compile-only stand-in for androidx.work's WorkConstraintsTrackerKt.listen; nothing reaches it. */
package app.constraints;

import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;

import app.dispatch.Dispatcher;
import app.foreground.ForegroundDispatcher;

import kotlinx.coroutines.Job;

/**
 * listen throws instead of returning the Job that tracks constraints.
 */
public final class ConstraintTracking {
    public static Job listen(WorkConstraintsTracker tracker, WorkSpec spec, Dispatcher dispatcher, ForegroundDispatcher listener) {
        throw new UnsupportedOperationException();
    }
}
