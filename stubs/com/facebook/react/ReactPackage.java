/* Stand-in for React Native's ReactPackage (in its BaseReactPackage form): lazily hands out modules by name. */
package com.facebook.react;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfoProvider;

public interface ReactPackage {
    NativeModule getModule(String name, ReactApplicationContext reactContext);

    ReactModuleInfoProvider getReactModuleInfoProvider();
}
