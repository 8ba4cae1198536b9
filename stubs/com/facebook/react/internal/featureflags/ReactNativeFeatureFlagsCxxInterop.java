/* Stand-in for React Native's native feature-flag interop: the flags live in native code, absent here. */
package com.facebook.react.internal.featureflags;

public final class ReactNativeFeatureFlagsCxxInterop {
    private ReactNativeFeatureFlagsCxxInterop() {}

    public static void override(Object provider) {}
}
