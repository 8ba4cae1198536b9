/* Compile-only stand-in for react-native-svg's RNSVGFeMergeManagerInterface (codegen); nothing reaches it. */
package com.facebook.react.viewmanagers;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;

/**
 * Methods take View here, not the codegen interface's generic T.
 */
public interface RNSVGFeMergeManagerInterface {
    void setHeight(View view, Dynamic value);

    void setNodes(View view, ReadableArray value);

    void setResult(View view, String value);

    void setWidth(View view, Dynamic value);

    void setX(View view, Dynamic value);

    void setY(View view, Dynamic value);
}
