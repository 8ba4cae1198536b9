/* Compile-only stand-in for React Native's ViewManagerDelegate; nothing reaches it. */
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

public interface ViewManagerDelegate {
    void receiveCommand(View view, String commandName, ReadableArray args);

    void setProperty(View view, String propName, Object value);
}
