/* Compile-only stand-in for React Native's DevSettingsModule; nothing reaches it. */
package com.facebook.react.modules.debug;

public final class DevSettingsModule {
    public static void a(DevSettingsModule module) {
        throw new UnsupportedOperationException();
    }
}
