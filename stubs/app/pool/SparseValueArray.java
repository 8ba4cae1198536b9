/* Compile-only stand-in for androidx.collection's SparseArrayCompat, whose fields PoolViewModel reaches; nothing reaches it. */
package app.pool;

public final class SparseValueArray {
    public boolean garbage;
    public Object[] values;
    public int size;

    public SparseValueArray(int capacity) {
        throw new UnsupportedOperationException();
    }

    public int size() {
        throw new UnsupportedOperationException();
    }

    public Object valueAt(int index) {
        throw new UnsupportedOperationException();
    }
}
