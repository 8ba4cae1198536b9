/* Stand-in for React Native's DefaultNewArchitectureEntryPoint: its release level and Fabric flag. */
package com.facebook.react.defaults;

import com.facebook.react.common.ReleaseLevel;

public final class DefaultNewArchitectureEntryPoint {
    public static ReleaseLevel releaseLevel = ReleaseLevel.STABLE;
    /** Whether Fabric is enabled. */
    public static boolean fabricEnabled;

    private DefaultNewArchitectureEntryPoint() {}
}
