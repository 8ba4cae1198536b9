/* Compile-only stand-in for Reanimated's Utils; nothing reaches it. */
package com.swmansion.reanimated;

public final class Utils {
    public static void a(Runnable[] runnables) {
        throw new UnsupportedOperationException();
    }
}
