/* Compile-only stand-in for androidx.work's TaskExecutor, the type of ForegroundDispatcher.taskExecutor; nothing reaches it. */
package app.work;

public final class TaskExecutor {
    public Object dispatcher;
}
