/* Compile-only stand-in for react-native-gesture-handler's RNGestureHandlerButtonManagerInterface (codegen); nothing reaches it. */
package com.facebook.react.viewmanagers;

import android.view.View;

/**
 * Methods take plain View here, not the codegen interface's generic T.
 */
public interface RNGestureHandlerButtonManagerInterface {
    void setBorderColor(View view, Integer value);

    void setBorderStyle(View view, String value);

    void setBorderWidth(View view, float value);

    void setBorderless(View view, boolean value);

    void setEnabled(View view, boolean value);

    void setExclusive(View view, boolean value);

    void setForeground(View view, boolean value);

    void setPointerEvents(View view, String value);

    void setRippleColor(View view, Integer value);

    void setRippleRadius(View view, int value);

    void setTouchSoundDisabled(View view, boolean value);
}
