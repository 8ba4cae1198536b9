/* Compile-only stand-in for react-native-svg's RNSVGLinearGradientManagerInterface (codegen); nothing reaches it. */
package com.facebook.react.viewmanagers;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;

/**
 * Methods take plain View here, where the codegen interface is generic over T extends View.
 */
public interface RNSVGLinearGradientManagerInterface {
    void setClipPath(View view, String value);

    void setClipRule(View view, int value);

    void setDisplay(View view, String value);

    void setGradient(View view, ReadableArray value);

    void setGradientTransform(View view, ReadableArray value);

    void setGradientUnits(View view, int value);

    void setMarkerEnd(View view, String value);

    void setMarkerMid(View view, String value);

    void setMarkerStart(View view, String value);

    void setMask(View view, String value);

    void setMatrix(View view, ReadableArray value);

    void setName(View view, String value);

    void setPointerEvents(View view, String value);

    void setResponsible(View view, boolean value);

    void setX1(View view, Dynamic value);

    void setX2(View view, Dynamic value);

    void setY1(View view, Dynamic value);

    void setY2(View view, Dynamic value);
}
