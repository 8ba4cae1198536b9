/* Compile-only stand-in for Room's TransactionExecutor; nothing reaches it. */
package app.room;

public final class TransactionExecutor {
    public Object syncLock;

    public void scheduleNext() {
        throw new UnsupportedOperationException();
    }
}
