/* Compile-only stand-in, under its minified name, for emoji2's font-request metadata loader; nothing reaches it. */
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontsContractCompat;

public final class s_2 {
    public final Object lock = new Object();
    public Context context;
    public emoji.MetadataRepoLoaderCallback callback;

    public FontsContractCompat.FontInfo retrieveFontInfo() {
        throw new UnsupportedOperationException();
    }

    public void cleanUp() {
        throw new UnsupportedOperationException();
    }
}
