/* Compile-only stand-in for React Native's UIManagerModule; nothing reaches it. */
package com.facebook.react.uimanager;

public final class UIManagerModule {
    public String resolveCustomDirectEventName(String name) {
        throw new UnsupportedOperationException();
    }

    public interface CustomEventNamesResolver {
        String resolveCustomEventName(String name);
    }
}
