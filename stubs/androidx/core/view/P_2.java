/* Compile-only stand-in, under its minified name, for androidx.core's ViewCompat (a = its view-property-animator map); nothing reaches it. */
package androidx.core.view;

import java.util.WeakHashMap;

public final class P_2 {
    public static WeakHashMap a;
}
