/* Compile-only stand-in, under the name the app uses, for React Native's ModalHostViewManagerInterface (codegen); nothing reaches it. */
package app.viewprops;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

public interface ModalDelegate {
    void setAllowSwipeDismissal(View view, boolean value);

    void setAnimated(View view, boolean value);

    void setAnimationType(View view, String value);

    void setHardwareAccelerated(View view, boolean value);

    void setIdentifier(View view, int value);

    void setNavigationBarTranslucent(View view, boolean value);

    void setPresentationStyle(View view, String value);

    void setStatusBarTranslucent(View view, boolean value);

    void setSupportedOrientations(View view, ReadableArray value);

    void setTransparent(View view, boolean value);

    void setVisible(View view, boolean value);
}
