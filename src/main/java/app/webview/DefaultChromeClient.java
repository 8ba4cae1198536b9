package app.webview;

import android.graphics.Bitmap;

public final class DefaultChromeClient extends BaseChromeClient {
    /**
     * A blank 50x50 bitmap stands in for the default video poster.
     */
    @Override
    public final Bitmap getDefaultVideoPoster() {
        return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
    }

    public DefaultChromeClient(CustomWebView customWebView) {
        super(customWebView);
    }
}
