/* Compile-only stand-in, under its minified name, for androidx.activity's FullyDrawnReporter; nothing reaches it. */
package androidx.activity;

public final class l_2 {
    public static void a(l_2 reporter) {
        throw new UnsupportedOperationException();
    }
}
