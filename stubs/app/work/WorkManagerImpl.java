/* Compile-only stand-in for androidx.work's WorkManagerImpl, the type of ForegroundDispatcher.workManager; nothing reaches it. */
package app.work;

public final class WorkManagerImpl {
    public Processor processor;
}
