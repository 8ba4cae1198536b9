/* Compile-only stand-in for React Native's DevLoadingModule; nothing reaches it. */
package com.facebook.react.modules.devloading;

public final class DevLoadingModule {
    public static void b(DevLoadingModule module) {
        throw new UnsupportedOperationException();
    }
}
