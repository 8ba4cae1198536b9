/* Compile-only stand-in for react-native-svg's RNSVGFeGaussianBlurManagerInterface (codegen); nothing reaches it. */
package com.facebook.react.viewmanagers;

import android.view.View;

import com.facebook.react.bridge.Dynamic;

/**
 * Methods take View here, not the codegen interface's generic T.
 */
public interface RNSVGFeGaussianBlurManagerInterface {
    void setEdgeMode(View view, String value);

    void setHeight(View view, Dynamic value);

    void setIn1(View view, String value);

    void setResult(View view, String value);

    void setStdDeviationX(View view, float value);

    void setStdDeviationY(View view, float value);

    void setWidth(View view, Dynamic value);

    void setX(View view, Dynamic value);

    void setY(View view, Dynamic value);
}
