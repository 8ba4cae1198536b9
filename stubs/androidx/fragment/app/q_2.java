/* Compile-only stand-in, under its minified name, for androidx.fragment's FragmentHostCallback (h = its FragmentManager); nothing reaches it. */
package androidx.fragment.app;

public abstract class q_2 {
    public D_2 h;
}
