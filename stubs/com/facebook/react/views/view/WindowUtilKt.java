/* Stand-in for React Native's window utilities: the edge-to-edge flag. */
package com.facebook.react.views.view;

public final class WindowUtilKt {
    public static boolean isEdgeToEdgeFeatureFlagOn;

    private WindowUtilKt() {}
}
