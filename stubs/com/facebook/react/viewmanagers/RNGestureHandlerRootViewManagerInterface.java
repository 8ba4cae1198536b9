/* Compile-only stand-in for react-native-gesture-handler's RNGestureHandlerRootViewManagerInterface (codegen); nothing reaches it. */
package com.facebook.react.viewmanagers;

import android.view.View;

public interface RNGestureHandlerRootViewManagerInterface {
    void setUnstable_forceActive(View view, boolean value);
}
