/* Compile-only stand-in, under its minified name, for Sentry's file utilities; nothing reaches it. */
package io.sentry.util;

import java.io.File;

public final class b_2 {
    public static void g(File file) {
        throw new UnsupportedOperationException();
    }
}
