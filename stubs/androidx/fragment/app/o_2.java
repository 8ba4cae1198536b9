/* Compile-only stand-in, under its minified name, for androidx.fragment's Fragment (m = onActivityResult); nothing reaches it. */
package androidx.fragment.app;

import android.content.Intent;

public abstract class o_2 {
    public void m(int requestCode, int resultCode, Intent data) {
        throw new UnsupportedOperationException();
    }
}
