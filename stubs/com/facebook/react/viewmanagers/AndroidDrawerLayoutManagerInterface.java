/* Compile-only stand-in for React Native's AndroidDrawerLayoutManagerInterface (codegen); nothing reaches it. */
package com.facebook.react.viewmanagers;

import android.view.View;

/**
 * Methods take View here, not the codegen interface's generic T.
 */
public interface AndroidDrawerLayoutManagerInterface {
    void closeDrawer(View view);

    void openDrawer(View view);

    void setDrawerBackgroundColor(View view, Integer value);

    void setDrawerLockMode(View view, String value);

    void setDrawerPosition(View view, String value);

    void setDrawerWidth(View view, Float value);

    void setKeyboardDismissMode(View view, String value);

    void setStatusBarBackgroundColor(View view, Integer value);
}
