/* Compile-only stand-in for react-native-svg's RNSVGFeCompositeManagerInterface (codegen); nothing reaches it. */
package com.facebook.react.viewmanagers;

import android.view.View;

import com.facebook.react.bridge.Dynamic;

/**
 * Methods take View here, not the codegen interface's generic T.
 */
public interface RNSVGFeCompositeManagerInterface {
    void setHeight(View view, Dynamic value);

    void setIn1(View view, String value);

    void setIn2(View view, String value);

    void setK1(View view, float value);

    void setK2(View view, float value);

    void setK3(View view, float value);

    void setK4(View view, float value);

    void setOperator1(View view, String value);

    void setResult(View view, String value);

    void setWidth(View view, Dynamic value);

    void setX(View view, Dynamic value);

    void setY(View view, Dynamic value);
}
