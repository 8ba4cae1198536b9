/* Compile-only stand-in for Fresco's CloseableReference; nothing reaches it. */
package references;

public final class CloseableReference {
    public static void closeSafely(CloseableReference reference) {
        throw new UnsupportedOperationException();
    }
}
