/* Compile-only stand-in for androidx.work's WorkConstraintsTrackerKt.listen; nothing reaches it. */
package app.constraints;

import androidx.work.impl.constraints.WorkConstraintsTracker;

import app.dispatch.Dispatcher;
import app.dispatch.Job;
import app.foreground.ForegroundDispatcher;
import app.model.WorkSpec;

public final class ConstraintTracking {
    public static Job listen(WorkConstraintsTracker tracker, WorkSpec spec, Dispatcher dispatcher, ForegroundDispatcher listener) {
        throw new UnsupportedOperationException();
    }
}
