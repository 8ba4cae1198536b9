/*
 * Stand-in for react-native-webview's RNCWebViewClient: before the web view loads a resource it
 * asks the app's request interceptor, whose answer, when there is one, replaces the resource.
 */
package com.reactnativecommunity.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.webview.RequestInterceptor;
import app.webview.RequestInterceptorHolder;

public class RNCWebViewClient extends WebViewClient {
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        RequestInterceptor interceptor = RequestInterceptorHolder.interceptor;
        WebResourceResponse response = interceptor == null ? null : interceptor.shouldIntercept(view, request);
        return response != null ? response : super.shouldInterceptRequest(view, request);
    }
}
