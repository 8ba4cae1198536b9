/* Compile-only stand-in for React Native's DeviceEventManagerModule; nothing reaches it. */
package com.facebook.react.modules.core;

public final class DeviceEventManagerModule {
    public static void a(DefaultHardwareBackBtnHandler backButtonHandler) {
        throw new UnsupportedOperationException();
    }
}
