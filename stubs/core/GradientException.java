/* Compile-only stand-in for the exception React Native's gradient code throws for an unknown direction; nothing reaches it. */
package core;

public final class GradientException extends RuntimeException {
    public GradientException() {
        throw new UnsupportedOperationException();
    }
}
