/* Compile-only stand-in for the Consumer (androidx.core.util.Consumer) that DispatchTask kind 1 hands a result to; nothing reaches it. */
package app.tasks;

public interface ResultConsumer {
    void accept(Object value);
}
