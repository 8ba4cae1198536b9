/* Compile-only stand-in for Fresco's EncodedImage; nothing reaches it. */
package app.images;

public final class EncodedImage {
    public static void closeSafely(EncodedImage image) {
        throw new UnsupportedOperationException();
    }

    public static boolean isValid(EncodedImage image) {
        throw new UnsupportedOperationException();
    }

    public void close() {
        throw new UnsupportedOperationException();
    }
}
