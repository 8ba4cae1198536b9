/* Compile-only stand-in, under its minified name, for androidx.fragment's DialogFragment, whose fields it names are private; nothing reaches it. */
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public abstract class j_2 {
    public DialogInterface.OnDismissListener mOnDismissListener;
    public Dialog mDialog;
}
