/* Compile-only stand-in, under the name the app uses, for OkHttp's TaskQueue; nothing reaches it. */
package queues;

import tasks.PingTask;

public final class TaskQueue {
    private TaskQueue() {}

    public void schedule(PingTask task, long delayNanos) {
        throw new UnsupportedOperationException();
    }
}
