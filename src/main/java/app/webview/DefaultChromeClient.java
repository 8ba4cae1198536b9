/*
 * Chrome client that keeps the base class behaviour except for the video poster, which is a newly
 * created blank 50 by 50 ARGB_8888 bitmap.
 */
package app.webview;

import android.graphics.Bitmap;

import com.reactnativecommunity.webview.RNCWebChromeClient;
import com.reactnativecommunity.webview.RNCWebView;

public final class DefaultChromeClient extends RNCWebChromeClient {
    @Override
    public final Bitmap getDefaultVideoPoster() {
        return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
    }

    public DefaultChromeClient(RNCWebView customWebView) {
        super(customWebView);
    }
}
