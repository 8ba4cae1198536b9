/* Compile-only stand-in for React Native's FrameTimingsObserver; nothing reaches it. */
package com.facebook.react.devsupport.inspector;

import android.view.Window;

/**
 * Every member throws here, unlike React Native's working observer.
 */
public final class FrameTimingsObserver {
    public FrameTimingsObserver(boolean screenshotsEnabled, E1.m_2 callback) {
        throw new UnsupportedOperationException();
    }

    public void setCurrentWindow(Window window) {
        throw new UnsupportedOperationException();
    }

    public void start() {
        throw new UnsupportedOperationException();
    }

    public void stop() {
        throw new UnsupportedOperationException();
    }
}
