/* Stand-in for react-native-webview's package: hands out RNCWebViewModule. */
package com.reactnativecommunity.webview;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.Map;

/**
 * The library's package also registers the web-view manager; this one offers only the module.
 */
public class RNCWebViewPackage implements ReactPackage {
    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        return RNCWebViewModule.NAME.equals(name) ? new RNCWebViewModule(reactContext) : null;
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        return () -> Map.of(RNCWebViewModule.NAME,
                new ReactModuleInfo(RNCWebViewModule.NAME, RNCWebViewModule.NAME, false, false, true));
    }
}
