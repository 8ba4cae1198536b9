/* Compile-only stand-in for androidx.work's Processor; nothing reaches it. */
package app.work;

public final class Processor {
    public Object lock;

    public WorkerWrapper getWorkerWrapperUnsafe(String workSpecId) {
        throw new UnsupportedOperationException();
    }
}
