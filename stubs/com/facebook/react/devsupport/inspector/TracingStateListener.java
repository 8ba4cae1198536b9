/* Compile-only stand-in for React Native's TracingStateListener; nothing reaches it. */
package com.facebook.react.devsupport.inspector;

public interface TracingStateListener {
    void onStateChanged(TracingState state, boolean screenshotsEnabled);
}
