/* Compile-only stand-in for androidx.work's Logger; nothing reaches it. */
package app.logging;

public abstract class WorkLogger {
    public static WorkLogger get() {
        throw new UnsupportedOperationException();
    }

    public void debug(String tag, String message) {
        throw new UnsupportedOperationException();
    }
}
