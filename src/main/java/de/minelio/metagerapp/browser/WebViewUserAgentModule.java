package de.minelio.metagerapp.browser;

import S1.a_2;

import android.webkit.WebSettings;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import de.minelio.metagerapp.specs.NativeWebViewUserAgentSpec;

import browsing.UserAgentHolder;

@a_2(name = "NativeWebViewUserAgent")
public final class WebViewUserAgentModule extends NativeWebViewUserAgentSpec {
    public static final String NAME = "NativeWebViewUserAgent";
    public static final UserAgentHolder Companion = new UserAgentHolder();

    public WebViewUserAgentModule(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
    }

    @Override
    public void defaultUserAgent(Promise promise) {
        // Any Throwable from the lookup, errors included, becomes a rejection with code
        // "user_agent_unavailable" instead of escaping to the bridge.
        try {
            promise.resolve(WebSettings.getDefaultUserAgent(getReactApplicationContext()));
        } catch (Throwable th) {
            promise.reject("user_agent_unavailable", th);
        }
    }

    @Override
    public String getName() {
        return NAME;
    }
}
