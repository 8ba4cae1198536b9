/*
 * Gives JavaScript, as the NativeWebViewUserAgent module, the default WebView user-agent string
 * for the app's context.
 */
package de.minelio.metagerapp.browser;

import com.facebook.react.module.annotations.ReactModule;

import android.webkit.WebSettings;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import de.minelio.metagerapp.specs.NativeWebViewUserAgentSpec;

import app.browser.EmptyHolder;

@ReactModule(name = "NativeWebViewUserAgent")
public final class WebViewUserAgentModule extends NativeWebViewUserAgentSpec {
    public static final String NAME = "NativeWebViewUserAgent";
    public static final EmptyHolder Companion = new EmptyHolder();

    public WebViewUserAgentModule(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
    }

    @Override
    public void defaultUserAgent(Promise promise) {
        try {
            promise.resolve(WebSettings.getDefaultUserAgent(getReactApplicationContext()));
        } catch (Throwable error) {
            promise.reject("user_agent_unavailable", error);
        }
    }

    @Override
    public String getName() {
        return NAME;
    }
}
