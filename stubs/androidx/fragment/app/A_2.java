/* Compile-only stand-in, under its minified name, for androidx.fragment's FragmentManager.LaunchedFragmentInfo; nothing reaches it. */
package androidx.fragment.app;

public final class A_2 {
    public String mWho;
    public int mRequestCode;
}
