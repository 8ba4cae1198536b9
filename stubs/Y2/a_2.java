/* Compile-only stand-in, under its minified name, for emoji2's metadata-list reader; nothing reaches it. */
package Y2;

import java.nio.ByteBuffer;

public final class a_2 {
    public static Object A(ByteBuffer buffer) {
        throw new UnsupportedOperationException();
    }
}
