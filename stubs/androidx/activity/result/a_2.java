/* Compile-only stand-in, under its minified name, for androidx.activity's ActivityResult; nothing reaches it. */
package androidx.activity.result;

import android.content.Intent;

public final class a_2 {
    public int d;
    public Intent e;
}
