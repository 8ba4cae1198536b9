/* Compile-only stand-in, under its minified name, for androidx.activity's ComponentActivity (g = its guarded onBackPressed); nothing reaches it. */
package androidx.activity;

public abstract class k_2 {
    public static void g(k_2 activity) {
        throw new UnsupportedOperationException();
    }
}
