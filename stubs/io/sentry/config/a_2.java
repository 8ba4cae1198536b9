/* Compile-only stand-in, under its minified name, for a merged static helper class (b = a trace helper, c = okio's checkOffsetAndCount); nothing reaches it. */
package io.sentry.config;

public final class a_2 {
    public static void b(String label) {
        throw new UnsupportedOperationException();
    }

    public static void c(long size, long offset, long byteCount) {
        throw new UnsupportedOperationException();
    }
}
