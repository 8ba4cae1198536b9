/* Compile-only stand-in, under the name the app uses, for react-native-svg's RNSVGFeFloodManagerInterface (codegen); nothing reaches it. */
package app.viewprops;

import android.view.View;

import com.facebook.react.bridge.Dynamic;

public interface FloodDelegate {
    void setFloodColor(View view, Dynamic value);

    void setFloodOpacity(View view, float value);

    void setHeight(View view, Dynamic value);

    void setResult(View view, String value);

    void setWidth(View view, Dynamic value);

    void setX(View view, Dynamic value);

    void setY(View view, Dynamic value);
}
