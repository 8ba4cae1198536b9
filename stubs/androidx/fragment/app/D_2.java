/* Compile-only stand-in, under its minified name, for androidx.fragment's FragmentManager (y = execPendingActions); nothing reaches it. */
package androidx.fragment.app;

public abstract class D_2 {
    public java.util.ArrayDeque C;
    public FragmentStore c;

    public void N() {
        throw new UnsupportedOperationException();
    }

    public boolean y(boolean allowStateLoss) {
        throw new UnsupportedOperationException();
    }

    /** The type of D_2.c, unnamed in the files: androidx.fragment's fragment store (c = findActiveFragment). */
    public abstract static class FragmentStore {
        public Fragment c(String who) {
            throw new UnsupportedOperationException();
        }
    }
}
