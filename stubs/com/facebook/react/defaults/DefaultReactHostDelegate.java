/* Stand-in for React Native's DefaultReactHostDelegate: what the host is built from; only its packages are used here. */
package com.facebook.react.defaults;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.runtime.hermes.HermesInstance;

import java.util.List;

public final class DefaultReactHostDelegate {
    public final List<ReactPackage> reactPackages;

    public DefaultReactHostDelegate(String jsMainModulePath, JSBundleLoader jsBundleLoader,
            List<ReactPackage> reactPackages, HermesInstance jsRuntimeFactory,
            J1.e_2 turboModuleManagerDelegateBuilder, i1.a_2 exceptionHandler) {
        this.reactPackages = reactPackages;
    }
}
