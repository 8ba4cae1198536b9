/* Compile-only stand-in, under the name the app uses, for okio's ByteString.encodeUtf8; nothing reaches it. */
package bytes;

import streams.ByteString;

public final class ByteStrings {
    private ByteStrings() {}

    public static ByteString encodeUtf8(String text) {
        throw new UnsupportedOperationException();
    }
}
