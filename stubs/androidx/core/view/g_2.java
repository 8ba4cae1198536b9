/* Compile-only stand-in, under its minified name, for androidx.core's ContentInfoCompat; nothing reaches it. */
package androidx.core.view;

import holder.ValueHolder;

public final class g_2 {
    public g_2(ValueHolder compat) {
        throw new UnsupportedOperationException();
    }
}
