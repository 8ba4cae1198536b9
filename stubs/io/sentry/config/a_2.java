/* Compile-only stand-in, under its minified name, for a merged static helper class (b = a trace helper, checkOffsetAndCount = okio's); nothing reaches it. */
package io.sentry.config;

public final class a_2 {
    public static void b(String label) {
        throw new UnsupportedOperationException();
    }

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        throw new UnsupportedOperationException();
    }
}
