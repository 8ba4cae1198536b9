/* Compile-only stand-in for Fresco's Preconditions; nothing reaches it. */
package common;

public final class Preconditions {
    public static void checkState(boolean expression) {
        throw new UnsupportedOperationException();
    }
}
