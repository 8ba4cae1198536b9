/*
 * Chrome client that shows a page's fullscreen element by laying the custom view over the activity
 * content and hiding the web view. onShowCustomView stores the view and callback in the inherited
 * customView and customViewCallback fields, and onHideCustomView reads and clears them, so the two
 * calls alternate. The orientation saved at construction is restored on hide. The client is a
 * lifecycle listener only while a view is shown.
 */
package app.webview;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;

import com.reactnativecommunity.webview.RNCWebChromeClient;
import com.reactnativecommunity.webview.RNCWebView;
import kotlin.jvm.internal.Intrinsics;

public final class FullscreenChromeClient extends RNCWebChromeClient {
    public final Activity activity;
    /**
     * Orientation request restored on hide; the caller captures it before show unlocks the
     * orientation.
     */
    public final int requestedOrientation;

    public FullscreenChromeClient(RNCWebView customWebView, Activity activity, int requestedOrientation) {
        super(customWebView);
        this.activity = activity;
        this.requestedOrientation = requestedOrientation;
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
    }

    @Override
    public final void onHideCustomView() {
        // With no custom view stored there is nothing to undo, so a repeated hide does nothing.
        if (this.customView != null) {
            RNCWebView customWebView = this.webView;
            ViewGroup viewGroup = (ViewGroup) customWebView.getThemedReactContext().getCurrentActivity().findViewById(android.R.id.content);
            // If the web view sits under a different root view than the activity content, show hid
            // that whole root, so the root is made visible here instead.
            if (viewGroup.getRootView() != customWebView.getRootView()) {
                customWebView.getRootView().setVisibility(View.VISIBLE);
            } else {
                customWebView.setVisibility(View.VISIBLE);
            }
            Activity activity = this.activity;
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            viewGroup.removeView(this.customView);
            // The callback is notified before both fields are cleared, because clearing first
            // would lose the reference.
            this.customViewCallback.onCustomViewHidden();
            this.customView = null;
            this.customViewCallback = null;
            activity.setRequestedOrientation(this.requestedOrientation);
            customWebView.getThemedReactContext().removeLifecycleEventListener(this);
        }
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(customViewCallback, "callback");
        View currentView = this.customView;
        // Only one custom view at a time: a second request is ended at once through its own
        // callback, and the stored view stays.
        if (currentView != null) {
            customViewCallback.onCustomViewHidden();
            return;
        }
        this.customView = view;
        this.customViewCallback = customViewCallback;
        Activity activity = this.activity;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // Hide system bars and go immersive while the custom view is shown
        this.customView.setSystemUiVisibility(7942);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        this.customView.setBackgroundColor(Color.BLACK);
        RNCWebView customWebView = this.webView;
        ViewGroup viewGroup = (ViewGroup) customWebView.getThemedReactContext().getCurrentActivity().findViewById(android.R.id.content);
        viewGroup.addView(this.customView, RNCWebChromeClient.fullscreenLayoutParams);
        if (viewGroup.getRootView() != customWebView.getRootView()) {
            customWebView.getRootView().setVisibility(View.GONE);
        } else {
            customWebView.setVisibility(View.GONE);
        }
        // Added here and removed in onHideCustomView, so lifecycle events reach this client only
        // while fullscreen is active.
        customWebView.getThemedReactContext().addLifecycleEventListener(this);
    }
}
