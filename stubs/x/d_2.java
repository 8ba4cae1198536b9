/* Compile-only stand-in, under its minified name, for androidx.core's TypefaceCompat and its implementation; nothing reaches it. */
package x;

import android.content.Context;
import android.graphics.Typeface;

public final class d_2 {
    public static d_2 a;

    public Typeface h(Context context, B.l_2[] fonts, int style) {
        throw new UnsupportedOperationException();
    }
}
