/* Stand-in for React Native's canary and stable feature-flag overrides and the flags' accessor. */
package com.facebook.react.internal.featureflags;

import P1.b_2;

public final class ReleaseFeatureFlagOverrides {
    public static b_2 accessor = new b_2();

    public ReleaseFeatureFlagOverrides(int kind) {}
}
