/* Compile-only stand-in for Bolts' Task; nothing reaches it. */
package app.async;

public final class Task {
    public boolean trySetCancelled() {
        throw new UnsupportedOperationException();
    }

    public boolean trySetResult(Object result) {
        throw new UnsupportedOperationException();
    }
}
