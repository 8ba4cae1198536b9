/* Compile-only stand-in, under the name the app uses, for okio's ByteString; nothing reaches it. */
package streams;

public final class ByteString {
    public static final ByteString EMPTY = null;

    public byte[] data;

    private ByteString() {}
}
