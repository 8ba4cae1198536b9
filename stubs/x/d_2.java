/* Compile-only stand-in, under its minified name, for androidx.core's TypefaceCompat and its implementation; nothing reaches it. */
package x;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

public final class d_2 {
    public static d_2 a;

    public Typeface h(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        throw new UnsupportedOperationException();
    }
}
