/* Stand-in, under its minified name, for Kotlin's one-element list builder; it hands on to kotlin.collections.CollectionsKt. */
package k0;

import android.content.Context;
import android.net.Uri;

import java.nio.MappedByteBuffer;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class A_2 {
    private A_2() {}

    public static List u(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** Compile-only: androidx.core's font-file mapping, which only dead emoji2 code calls. */
    public static MappedByteBuffer v(Context context, Uri uri) {
        throw new UnsupportedOperationException();
    }
}
