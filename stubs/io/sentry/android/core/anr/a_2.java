/* Compile-only stand-in, under its minified name, for a Sentry ANR profiling stack entry; nothing reaches it. */
package io.sentry.android.core.anr;

public final class a_2 {
    public float a;
    public float b;
    public float f;
}
