/* Compile-only stand-in, under the name the app uses, for React Native's AndroidDrawerLayoutManagerInterface (codegen); nothing reaches it. */
package app.viewprops;

import android.view.View;

public interface DrawerViewDelegate {
    void closeDrawer(View view);

    void openDrawer(View view);

    void setDrawerBackgroundColor(View view, Integer value);

    void setDrawerLockMode(View view, String value);

    void setDrawerPosition(View view, String value);

    void setDrawerWidth(View view, Float value);

    void setKeyboardDismissMode(View view, String value);

    void setStatusBarBackgroundColor(View view, Integer value);
}
