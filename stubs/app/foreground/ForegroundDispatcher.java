/* Compile-only stand-in for androidx.work's SystemForegroundDispatcher; nothing reaches it. */
package app.foreground;

import androidx.work.impl.constraints.WorkConstraintsTracker;
import app.work.TaskExecutor;
import app.work.WorkManagerImpl;

import java.util.Map;

/**
 * These fields stay unset, while androidx's constructor fills them.
 */
public final class ForegroundDispatcher {
    public WorkConstraintsTracker constraintsTracker;
    public Object lock;
    public TaskExecutor taskExecutor;
    public Map trackedWorkSpecs;
    public WorkManagerImpl workManager;
    public Map workSpecById;
}
