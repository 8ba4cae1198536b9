/* Compile-only stand-in for React Native's AndroidSwitchManagerInterface (codegen); nothing reaches it. */
package com.facebook.react.viewmanagers;

import android.view.View;

/**
 * Methods take View here, not the codegen interface's generic T.
 */
public interface AndroidSwitchManagerInterface {
    void setDisabled(View view, boolean value);

    void setEnabled(View view, boolean value);

    void setNativeValue(View view, boolean value);

    void setOn(View view, boolean value);

    void setThumbColor(View view, Integer value);

    void setThumbTintColor(View view, Integer value);

    void setTrackColorForFalse(View view, Integer value);

    void setTrackColorForTrue(View view, Integer value);

    void setTrackTintColor(View view, Integer value);

    void setValue(View view, boolean value);
}
