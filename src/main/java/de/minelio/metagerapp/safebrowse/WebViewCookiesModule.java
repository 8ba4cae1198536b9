package de.minelio.metagerapp.safebrowse;

import android.webkit.CookieManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.module.annotations.ReactModule;

import de.minelio.metagerapp.specs.NativeWebViewCookiesSpec;

/**
 * Sets a cookie in the web views' shared cookie jar, the one downloads copy their cookies from.
 */
@ReactModule(name = WebViewCookiesModule.NAME)
public final class WebViewCookiesModule extends NativeWebViewCookiesSpec {
    public static final String NAME = "NativeWebViewCookies";

    private static final String ERROR_CODE = "SET_COOKIE_FAILED";

    public WebViewCookiesModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * cookie is one Set-Cookie value for url. Resolves whether it was set, once the jar is written
     * to storage; the callback form needs a looper, so the call runs on the UI thread.
     */
    @Override
    public void setCookie(String url, String cookie, Promise promise) {
        UiThreadUtil.runOnUiThread(() -> {
            try {
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setCookie(url, cookie, set -> {
                    cookieManager.flush();
                    promise.resolve(set);
                });
            } catch (RuntimeException e) {
                promise.reject(ERROR_CODE, e.getMessage(), e);
            }
        });
    }
}
