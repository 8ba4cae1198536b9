/*
 * Compile-only stand-in for the user-agent helpers that only WebViewHelper.applyUserAgent calls;
 * nothing calls applyUserAgent, so no job reaches them.
 */
package useragent;

import android.webkit.WebView;

public final class UserAgentTools {
    private UserAgentTools() {}

    public static String adaptUserAgent(String userAgent, boolean phone) {
        throw new UnsupportedOperationException();
    }

    public static void refreshWebView(WebView webView) {
        throw new UnsupportedOperationException();
    }
}
