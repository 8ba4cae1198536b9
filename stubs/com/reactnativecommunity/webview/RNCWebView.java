/*
 * Stand-in for react-native-webview's RNCWebView: the platform WebView (Robolectric's here) with
 * the members the app's web-view code calls.
 */
package com.reactnativecommunity.webview;

import android.webkit.WebView;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ThemedReactContext;

import java.util.List;
import java.util.Map;

public class RNCWebView extends WebView implements LifecycleEventListener {
    public String pendingScript;
    public boolean scriptInjected;
    public boolean messagingEnabled;
    public boolean scrollEventEnabled;
    public boolean nestedScrollEnabled;
    public List<Map<String, String>> pendingMenuItems;
    public RNCWebViewMessagingModule messagingModule;
    public ProgressChangedFilter devSupportState;

    public RNCWebView(ThemedReactContext reactContext) {
        super(reactContext);
    }

    public ThemedReactContext getThemedReactContext() {
        return (ThemedReactContext) getContext();
    }

    public ReactApplicationContext getReactApplicationContext() {
        return getThemedReactContext().getReactApplicationContext();
    }

    /** A message the page posted: handed to JavaScript through the messaging module. */
    public void onMessage(String message, String sourceUrl) {
        WritableMap event = Arguments.createMap();
        event.putString("data", message);
        event.putString("url", sourceUrl);
        messagingModule.onMessage(event);
    }

    @Override
    public void onHostResume() {
        onResume();
    }

    @Override
    public void onHostPause() {
        onPause();
    }

    @Override
    public void onHostDestroy() {
        destroy();
    }

    /** Whether progress events wait until a URL given by a command has started loading. */
    public static class ProgressChangedFilter {
        private boolean waitingForCommandLoadUrl;

        public void setWaitingForCommandLoadUrl(boolean waiting) {
            this.waitingForCommandLoadUrl = waiting;
        }
    }
}
