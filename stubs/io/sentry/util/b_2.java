/* Compile-only stand-in, under its minified name, for Sentry's file utilities; nothing reaches it. */
package io.sentry.util;

import java.io.File;
import java.util.Map;

public final class b_2 {
    /** Compile-only: the dead app.hooks.CallbackAdapter copies a user's data map with it. */
    public static Map q(Map map) {
        throw new UnsupportedOperationException();
    }

    /** Compile-only: the dead DelegatingBridge checks its arguments with it. */
    public static Object t(String message, Object value) {
        throw new UnsupportedOperationException();
    }

    public static void deleteRecursively(File file) {
        throw new UnsupportedOperationException();
    }
}
