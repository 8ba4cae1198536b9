/* Stand-in for React Native's experimental feature-flag override. */
package com.facebook.react.internal.featureflags;

public final class ExperimentalFeatureFlagOverrides {
    public ExperimentalFeatureFlagOverrides(int kind) {}
}
