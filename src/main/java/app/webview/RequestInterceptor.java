package app.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Asked by the web view client before each request; a non-null response replaces the resource.
 */
public interface RequestInterceptor {
    WebResourceResponse shouldIntercept(WebView view, WebResourceRequest request);
}
