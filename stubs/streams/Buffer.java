/* Compile-only stand-in, under the name the app uses, for okio's Buffer; nothing reaches it. */
package streams;

public final class Buffer {
    public long size;
    public Segment head;

    private Buffer() {}

    public Segment writableSegment(int minimumCapacity) {
        throw new UnsupportedOperationException();
    }
}
