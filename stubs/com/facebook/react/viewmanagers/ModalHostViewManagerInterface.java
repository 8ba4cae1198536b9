/* Compile-only stand-in for React Native's ModalHostViewManagerInterface (codegen); nothing reaches it. */
package com.facebook.react.viewmanagers;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

/**
 * Methods take View here, not the codegen interface's generic T.
 */
public interface ModalHostViewManagerInterface {
    void setAllowSwipeDismissal(View view, boolean value);

    void setAnimated(View view, boolean value);

    void setAnimationType(View view, String value);

    void setHardwareAccelerated(View view, boolean value);

    void setIdentifier(View view, int value);

    void setNavigationBarTranslucent(View view, boolean value);

    void setPresentationStyle(View view, String value);

    void setStatusBarTranslucent(View view, boolean value);

    void setSupportedOrientations(View view, ReadableArray value);

    void setTransparent(View view, boolean value);

    void setVisible(View view, boolean value);
}
