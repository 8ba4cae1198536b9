/* Compile-only stand-in for React Native's AndroidProgressBarManagerInterface (codegen); nothing reaches it. */
package com.facebook.react.viewmanagers;

import android.view.View;

/**
 * Methods take View here, not the codegen interface's generic T.
 */
public interface AndroidProgressBarManagerInterface {
    void setAnimating(View view, boolean value);

    void setColor(View view, Integer value);

    void setIndeterminate(View view, boolean value);

    void setProgress(View view, double value);

    void setStyleAttr(View view, String value);

    void setTestID(View view, String value);

    void setTypeAttr(View view, String value);
}
