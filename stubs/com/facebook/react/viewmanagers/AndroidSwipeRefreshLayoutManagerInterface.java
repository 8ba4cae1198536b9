/* Compile-only stand-in for React Native's AndroidSwipeRefreshLayoutManagerInterface (codegen); nothing reaches it. */
package com.facebook.react.viewmanagers;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

/**
 * Methods take View here, not the codegen interface's generic T.
 */
public interface AndroidSwipeRefreshLayoutManagerInterface {
    void setColors(View view, ReadableArray value);

    void setEnabled(View view, boolean value);

    void setNativeRefreshing(View view, boolean value);

    void setProgressBackgroundColor(View view, Integer value);

    void setProgressViewOffset(View view, float value);

    void setRefreshing(View view, boolean value);

    void setSize(View view, String value);
}
