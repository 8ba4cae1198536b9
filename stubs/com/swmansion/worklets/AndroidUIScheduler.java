/* Compile-only stand-in for Worklets' AndroidUIScheduler; nothing reaches it. */
package com.swmansion.worklets;

public final class AndroidUIScheduler {
    public static void a(AndroidUIScheduler scheduler) {
        throw new UnsupportedOperationException();
    }
}
