/* Compile-only stand-in, under its minified name, for androidx.collection's SimpleArrayMap; nothing reaches it. */
package p;

public final class f_2 {
    public f_2(int capacity) {
        throw new UnsupportedOperationException();
    }
}
