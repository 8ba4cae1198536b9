/*
 * Stand-in for react-native-webview's view manager: creates each web view through the app's own
 * WebViewHelper (listeners, settings, container) and gives it the client that asks the app's
 * request interceptor. openTab renders a tab the way the JavaScript side would.
 */
package com.reactnativecommunity.webview;

import android.app.Activity;
import android.view.ViewGroup;

import app.webview.WebViewContainer;
import app.webview.WebViewHelper;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;

import de.minelio.metagerapp.R;

public class RNCWebViewManager {
    private static final RNCWebViewManager tabs = new RNCWebViewManager();

    private final WebViewHelper helper = new WebViewHelper();

    public WebViewContainer createViewInstance(ThemedReactContext reactContext) {
        RNCWebView webView = WebViewHelper.createWebView(reactContext);
        WebViewContainer container = helper.setupWebView(reactContext, webView);
        webView.setWebViewClient(new RNCWebViewClient());
        return container;
    }

    /**
     * Opens a tab in the activity: a web view tagged with tabId, added to the activity's content,
     * loading url. Call it on the main thread once the activity has started its React host.
     */
    public static RNCWebView openTab(Activity activity, String tabId, String url) {
        ReactApplicationContext reactContext = (ReactApplicationContext)
                ((ReactApplication) activity.getApplication()).getReactHost().getCurrentReactContext();
        WebViewContainer container = tabs.createViewInstance(new ThemedReactContext(reactContext, activity));
        container.setTag(R.id.tab_id, tabId);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container);
        container.getWebView().loadUrl(url);
        return container.getWebView();
    }
}
