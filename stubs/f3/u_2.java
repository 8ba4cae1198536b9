/*
 * Stand-in, under its minified name, for two React Native libraries' packages: kind 0
 * react-native-webview's (handed on to its stand-in package), kind 1 Sentry's, which offers no
 * modules here.
 */
package f3;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.reactnativecommunity.webview.RNCWebViewPackage;

import java.util.Map;

public final class u_2 implements ReactPackage {
    public final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }

    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        return kind == 0 ? new RNCWebViewPackage().getModule(name, reactContext) : null;
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        return kind == 0 ? new RNCWebViewPackage().getReactModuleInfoProvider() : Map::of;
    }
}
