/* Compile-only stand-in for OkHttp's Task; nothing reaches it. */
package app.concurrent;

public abstract class QueuedTask {
    public TaskQueue queue;
}
