/* Compile-only stand-in for React Native's DevMenuModule; nothing reaches it. */
package com.facebook.react.modules.debug;

public final class DevMenuModule {
    public static void a(DevMenuModule module) {
        throw new UnsupportedOperationException();
    }
}
