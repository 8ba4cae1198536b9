/* Compile-only stand-in for React Native's ReactChoreographer (instance = the initialized one); nothing reaches it. */
package com.facebook.react.modules.core;

public final class ReactChoreographer {
    public static ReactChoreographer instance;

    public void postFrameCallback(CallbackType type, Object callback) {
        throw new UnsupportedOperationException();
    }

    public enum CallbackType {
        TIMERS_EVENTS
    }
}
