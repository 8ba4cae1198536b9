/* Stand-in for React Native's JSBundleLoader: the JavaScript bundle is absent, so nothing is loaded. */
package com.facebook.react.bridge;

import android.content.Context;

public final class JSBundleLoader {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public JSBundleLoader createAssetLoader(Context context, String assetUrl, boolean loadSynchronously) {
            return new JSBundleLoader();
        }
    }
}
