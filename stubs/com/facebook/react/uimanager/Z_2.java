/* Compile-only stand-in, under its minified name, for React Native's ViewManagerDelegate; nothing reaches it. */
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

public interface Z_2 {
    void a(View view, String commandName, ReadableArray args);

    void e(View view, String propName, Object value);
}
