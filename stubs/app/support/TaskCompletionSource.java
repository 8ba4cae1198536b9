/* Compile-only stand-in for Bolts' TaskCompletionSource; nothing reaches it. */
package app.support;

public final class TaskCompletionSource {
    public Object task;

    public void setError(Exception error) {
        throw new UnsupportedOperationException();
    }
}
