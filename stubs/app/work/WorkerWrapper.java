/* Compile-only stand-in for androidx.work's WorkerWrapper; nothing reaches it. */
package app.work;

import androidx.work.impl.model.WorkSpec;

public final class WorkerWrapper {
    public WorkSpec workSpec;
}
