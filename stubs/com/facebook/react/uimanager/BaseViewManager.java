/* Compile-only stand-in for React Native's BaseViewManager, the base of its view managers; nothing reaches it. */
package com.facebook.react.uimanager;

import android.view.View;

public abstract class BaseViewManager {
    public void setOpacity(View view, float opacity) {
        throw new UnsupportedOperationException();
    }
}
