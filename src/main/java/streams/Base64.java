/*
 * Builds the 64-character standard Base64 alphabet as bytes once, at class load, for use as a
 * lookup table indexed 0 to 63, so index 0 is 'A' and index 63 is '/'.
 */
package streams;

import bytes.ByteStrings;

public abstract class Base64 {
    public static final byte[] STANDARD_ALPHABET;

    static {
        // reads ByteString.EMPTY so that class is initialised first
        ByteString empty = ByteString.EMPTY;
        STANDARD_ALPHABET = ByteStrings.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        ByteStrings.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
