/* Compile-only stand-in for OkHttp's TaskLogger log function, which is private; nothing reaches it. */
package app.logging;

import app.concurrent.QueuedTask;
import app.concurrent.TaskQueue;

public final class TaskLogging {
    public static void log(QueuedTask task, TaskQueue queue, String message) {
        throw new UnsupportedOperationException();
    }
}
