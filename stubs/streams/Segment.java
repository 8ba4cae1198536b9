/* Compile-only stand-in, under the name the app uses, for okio's Segment; nothing reaches it. */
package streams;

public final class Segment {
    public byte[] data;
    public int pos;
    public int limit;
    public Segment next;

    private Segment() {}

    public Segment pop() {
        throw new UnsupportedOperationException();
    }
}
