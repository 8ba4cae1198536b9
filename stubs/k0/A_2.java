/* Compile-only stand-in, under its minified name, for androidx.core's font-file mapping, which only dead emoji2 code calls; nothing reaches it. */
package k0;

import android.content.Context;
import android.net.Uri;

import java.nio.MappedByteBuffer;

public final class A_2 {
    private A_2() {}

    public static MappedByteBuffer v(Context context, Uri uri) {
        throw new UnsupportedOperationException();
    }
}
