/* Compile-only stand-in, under the name the app uses, for react-native-svg's RNSVGFeBlendManagerInterface (codegen); nothing reaches it. */
package app.viewprops;

import android.view.View;

import com.facebook.react.bridge.Dynamic;

public interface BlendDelegate {
    void setHeight(View view, Dynamic value);

    void setIn1(View view, String value);

    void setIn2(View view, String value);

    void setMode(View view, String value);

    void setResult(View view, String value);

    void setWidth(View view, Dynamic value);

    void setX(View view, Dynamic value);

    void setY(View view, Dynamic value);
}
