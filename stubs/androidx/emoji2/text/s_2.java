/* Compile-only stand-in, under its minified name, for emoji2's font-request metadata loader; nothing reaches it. */
package androidx.emoji2.text;

import android.content.Context;

public final class s_2 {
    public final Object g = new Object();
    public Context d;
    public emoji.MetadataRepoLoaderCallback k;

    public B.l_2 b() {
        throw new UnsupportedOperationException();
    }

    public void a() {
        throw new UnsupportedOperationException();
    }
}
