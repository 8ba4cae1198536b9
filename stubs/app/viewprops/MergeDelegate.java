/* Compile-only stand-in, under the name the app uses, for react-native-svg's RNSVGFeMergeManagerInterface (codegen); nothing reaches it. */
package app.viewprops;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;

public interface MergeDelegate {
    void setHeight(View view, Dynamic value);

    void setNodes(View view, ReadableArray value);

    void setResult(View view, String value);

    void setWidth(View view, Dynamic value);

    void setX(View view, Dynamic value);

    void setY(View view, Dynamic value);
}
