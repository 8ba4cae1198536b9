/* Compile-only stand-in for OkHttp's TaskRunner; nothing reaches it. */
package app.concurrent;

import java.util.logging.Logger;

/**
 * logger and backend stay unset, and both methods throw, unlike OkHttp's.
 */
public final class TaskRunner {
    public static Logger logger;
    public RealBackend backend;

    public static void runTask(TaskRunner runner, QueuedTask task) {
        throw new UnsupportedOperationException();
    }

    public QueuedTask awaitTaskToRun() {
        throw new UnsupportedOperationException();
    }
}
