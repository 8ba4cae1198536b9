/*
 * Handles long presses on the WebView. When WebViewHelper.linkContextModule is set and the press
 * hit a link, image link, phone number or email address, it asks the WebView for the focused
 * node's href and consumes the event.
 */
package app.webview;

import com.reactnativecommunity.webview.RNCWebView;

import de.minelio.metagerapp.browser.LinkContextModule;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

public final class LongClickListener implements View.OnLongClickListener {
    public final RNCWebView webView;

    public LongClickListener(RNCWebView webView) {
        this.webView = webView;
    }

    @Override
    public final boolean onLongClick(View view) {
        WebView webView = this.webView;
        LinkContextModule module = WebViewHelper.linkContextModule;
        if (module != null) {
            // The hit-test result is read only when a module is registered; without one every long
            // click returns false.
            int type = webView.getHitTestResult().getType();
            // Other long clicks return false so the WebView's default handling runs.
            if (type == WebView.HitTestResult.SRC_ANCHOR_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE || type == WebView.HitTestResult.PHONE_TYPE || type == WebView.HitTestResult.EMAIL_TYPE) {
                // requestFocusNodeHref is async; the Handler delivers the resolved href to
                // LinkContextHandler.
                webView.requestFocusNodeHref(new Handler(Looper.getMainLooper(), new LinkContextHandler(module)).obtainMessage());
                return true;
            }
        }
        return false;
    }
}
