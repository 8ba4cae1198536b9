/* Compile-only stand-in for Fresco's Preconditions; nothing reaches it. */
package com.facebook.common.internal;

public final class Preconditions {
    public static void checkState(boolean expression) {
        throw new UnsupportedOperationException();
    }
}
