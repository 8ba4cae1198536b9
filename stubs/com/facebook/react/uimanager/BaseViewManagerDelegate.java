/* Compile-only stand-in for React Native's BaseViewManagerDelegate; nothing reaches it. */
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

/**
 * Every member throws; React Native's delegate applies shared view props.
 */
public abstract class BaseViewManagerDelegate {
    protected final BaseViewManager mViewManager;

    public BaseViewManagerDelegate(BaseViewManager viewManager) {
        throw new UnsupportedOperationException();
    }

    public void setProperty(View view, String prop, Object value) {
        throw new UnsupportedOperationException();
    }

    public void receiveCommand(View view, String name, ReadableArray args) {
        throw new UnsupportedOperationException();
    }
}
