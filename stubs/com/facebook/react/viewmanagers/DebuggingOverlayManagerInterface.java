/* Compile-only stand-in for React Native's DebuggingOverlayManagerInterface (codegen); nothing reaches it. */
package com.facebook.react.viewmanagers;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

public interface DebuggingOverlayManagerInterface {
    void clearElementsHighlights(View view);

    void highlightElements(View view, ReadableArray value);

    void highlightTraceUpdates(View view, ReadableArray value);
}
