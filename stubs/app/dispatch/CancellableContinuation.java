/* Compile-only stand-in for kotlinx.coroutines' CancellableContinuation; nothing reaches it. */
package app.dispatch;

public interface CancellableContinuation {
    void resumeUndispatched(Dispatcher dispatcher);
}
