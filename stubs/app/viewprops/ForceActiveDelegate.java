/* Compile-only stand-in, under the name the app uses, for react-native-gesture-handler's RNGestureHandlerRootViewManagerInterface (codegen); nothing reaches it. */
package app.viewprops;

import android.view.View;

public interface ForceActiveDelegate {
    void setUnstable_forceActive(View view, boolean value);
}
