/* Compile-only stand-in, under the name the app uses, for React Native's BaseViewManagerDelegate; nothing reaches it. */
package viewmanager;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.BaseViewManager;

public abstract class BaseViewPropSetter {
    protected final BaseViewManager manager;

    public BaseViewPropSetter(BaseViewManager manager) {
        throw new UnsupportedOperationException();
    }

    public void setProperty(View view, String prop, Object value) {
        throw new UnsupportedOperationException();
    }

    public void receiveCommand(View view, String name, ReadableArray args) {
        throw new UnsupportedOperationException();
    }
}
