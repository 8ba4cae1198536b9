/* Compile-only stand-in for androidx.work's WorkerWrapper; nothing reaches it. */
package app.work;

import app.model.WorkSpec;

public final class WorkerWrapper {
    public WorkSpec workSpec;
}
