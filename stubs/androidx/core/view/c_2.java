/* Compile-only stand-in, under its minified name, for androidx.core's ContentInfo.Builder helpers (a merged static class); nothing reaches it. */
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class c_2 {
    public static ContentInfo.Builder n(ClipData clip, int source) {
        throw new UnsupportedOperationException();
    }

    public static void t(ContentInfo.Builder builder, int flags) {
        throw new UnsupportedOperationException();
    }

    public static void u(ContentInfo.Builder builder, Uri linkUri) {
        throw new UnsupportedOperationException();
    }

    public static void v(ContentInfo.Builder builder, Bundle extras) {
        throw new UnsupportedOperationException();
    }
}
