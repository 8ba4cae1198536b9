/*
 * Wraps a web view in a frame layout with a transparent background. A static helper returns the
 * view id of whatever view holds a given web view.
 */
package app.webview

import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout

import com.facebook.react.uimanager.ThemedReactContext
import com.reactnativecommunity.webview.RNCWebView

class WebViewContainer(context: ThemedReactContext, webView: RNCWebView) : FrameLayout(context) {
  val webView: RNCWebView

  init {
    webView.setBackgroundColor(Color.TRANSPARENT)
    addView(webView)
    this.webView = getChildAt(0) as RNCWebView
  }
  companion object {
    @JvmStatic
    fun getParentId(webView: WebView): Int {
      // Yields -1 when the web view has no parent or its parent is not a View.
      return (webView.parent as? View)?.id ?: -1
    }
  }
}
