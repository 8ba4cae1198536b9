/*
 * Stand-in for react-native-webview's RNCWebChromeClient: the chrome client of one web view, with
 * the fields the app's fullscreen client uses.
 */
package com.reactnativecommunity.webview;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.facebook.react.bridge.LifecycleEventListener;

public class RNCWebChromeClient extends WebChromeClient implements LifecycleEventListener {
    public static final FrameLayout.LayoutParams fullscreenLayoutParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);

    public final RNCWebView webView;
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public boolean primaryFlag;
    public boolean secondaryFlag;

    public RNCWebChromeClient(RNCWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onHostResume() {}

    @Override
    public void onHostPause() {}

    /** A fullscreen view still shown when the host goes away is closed. */
    @Override
    public void onHostDestroy() {
        if (customView != null) {
            onHideCustomView();
        }
    }
}
