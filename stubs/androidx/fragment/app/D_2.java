/* Compile-only stand-in, under its minified name, for androidx.fragment's FragmentManager, whose members named here are not public in the real class; nothing reaches it. */
package androidx.fragment.app;

public abstract class D_2 {
    public java.util.ArrayDeque mLaunchedFragments;
    public FragmentStore mFragmentStore;

    public void N() {
        throw new UnsupportedOperationException();
    }

    public boolean execPendingActions(boolean allowStateLoss) {
        throw new UnsupportedOperationException();
    }

    /** The type of D_2.mFragmentStore, unnamed in the files: androidx.fragment's fragment store. */
    public abstract static class FragmentStore {
        public Fragment findActiveFragment(String who) {
            throw new UnsupportedOperationException();
        }
    }
}
