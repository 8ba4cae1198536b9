/* Compile-only stand-in for React Native's InspectorFlags; nothing reaches it. */
package com.facebook.react.devsupport;

public final class InspectorFlags {
    public static boolean getFrameRecordingEnabled() {
        throw new UnsupportedOperationException();
    }
}
