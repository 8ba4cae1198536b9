/* Compile-only stand-in for react-native-svg's RNSVGFilterManagerInterface (codegen); nothing reaches it. */
package com.facebook.react.viewmanagers;

import android.view.View;

import com.facebook.react.bridge.Dynamic;

/**
 * Methods take View here, not the codegen interface's generic T.
 */
public interface RNSVGFilterManagerInterface {
    void setFilterUnits(View view, String value);

    void setHeight(View view, Dynamic value);

    void setName(View view, String value);

    void setPrimitiveUnits(View view, String value);

    void setWidth(View view, Dynamic value);

    void setX(View view, Dynamic value);

    void setY(View view, Dynamic value);
}
