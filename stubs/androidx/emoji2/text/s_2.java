/* Compile-only stand-in, under its minified name, for emoji2's font-request metadata loader; nothing reaches it. */
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontsContractCompat;

public final class s_2 {
    public final Object g = new Object();
    public Context d;
    public K1.c_2 k;

    public FontsContractCompat.FontInfo b() {
        throw new UnsupportedOperationException();
    }

    public void a() {
        throw new UnsupportedOperationException();
    }
}
