/* Stand-in for React Native's canary and stable feature-flag overrides and the flags' accessor. */
package com.facebook.react.internal.featureflags;

public final class ReleaseFeatureFlagOverrides {
    public static ReactNativeFeatureFlagsCxxAccessor accessor = new ReactNativeFeatureFlagsCxxAccessor();

    public ReleaseFeatureFlagOverrides(int kind) {}
}
