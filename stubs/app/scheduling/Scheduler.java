/* Compile-only stand-in for androidx.work's Scheduler, the type of DelayedWorkTracker.scheduler; nothing reaches it. */
package app.scheduling;

import androidx.work.impl.model.WorkSpec;

public interface Scheduler {
    void schedule(WorkSpec workSpec);
}
