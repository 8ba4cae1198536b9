/* Compile-only stand-in for React Native's ViewManager; nothing reaches it. */
package com.facebook.react.uimanager;

public abstract class ViewManager {
    public String getName() {
        throw new UnsupportedOperationException();
    }
}
