/* Compile-only stand-in, under the name the app uses, for okio's SegmentPool; nothing reaches it. */
package streams;

public final class SegmentPool {
    private SegmentPool() {}

    public static void recycle(Segment segment) {
        throw new UnsupportedOperationException();
    }
}
