/* Compile-only stand-in, under its minified name, for androidx.collection's SparseArrayCompat; nothing reaches it. */
package p;

public final class n_2 {
    public boolean d;
    public Object[] f;
    public int g;

    public n_2(int capacity) {
        throw new UnsupportedOperationException();
    }

    public int e() {
        throw new UnsupportedOperationException();
    }

    public Object f(int index) {
        throw new UnsupportedOperationException();
    }
}
