/* Compile-only stand-in, under its minified name, for emoji2's MetadataRepo; nothing reaches it. */
package l1;

import android.graphics.Typeface;

public final class a_2 {
    public a_2(Typeface typeface, Object metadataList) {
        throw new UnsupportedOperationException();
    }
}
