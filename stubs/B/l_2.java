/* Compile-only stand-in, under its minified name, for androidx.core's font-request result (FontInfo); nothing reaches it. */
package B;

import android.net.Uri;

public final class l_2 {
    public Uri a;
    public int f;
}
