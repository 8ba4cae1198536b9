/* Compile-only stand-in for Fresco's FLog; nothing reaches it. */
package com.facebook.common.logging;

public final class FLog {
    public static void w(String tag, String message, Object arg) {
        throw new UnsupportedOperationException();
    }

    public static void e(Class<?> tag, String message, Throwable throwable) {
        throw new UnsupportedOperationException();
    }
}
