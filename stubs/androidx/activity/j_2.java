/* Compile-only stand-in, under its minified name, for androidx.activity's fully-drawn report executor; nothing reaches it. */
package androidx.activity;

public final class j_2 {
    public Runnable runnable;
}
