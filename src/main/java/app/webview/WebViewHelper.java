/*
 * Builds and configures React Native web views and keeps per-view state beside them. createWebView
 * makes a view with its bridge fields reset. setupWebView installs the chrome client, restrictive
 * settings and the long-press and download listeners, then wraps the view in a container.
 * applyUserAgent and updateChromeClient read the instance fields and can run again to reapply
 * them. Static weak maps keyed by web view hold per-view state, so an entry drops out once its
 * view is collected.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import app.browser.DownloadsHolder;
import app.browser.EmptyHolder;

import de.minelio.metagerapp.browser.LinkContextModule;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.reactnativecommunity.webview.RNCWebChromeClient;
import com.reactnativecommunity.webview.RNCWebView;
import com.reactnativecommunity.webview.RNCWebViewMessagingModule;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import useragent.UserAgentTools;

public final class WebViewHelper {
    public static volatile DownloadsHolder queuedDownloads;
    public static volatile DownloadsHolder startedDownloads;
    public static volatile EmptyHolder sanitizedDownloadNames;
    public static volatile LinkContextModule linkContextModule;
    /**
     * WeakHashMap is not synchronized, so concurrent access needs outside locking.
     */
    public static final WeakHashMap settingsByWebView = new WeakHashMap();
    public static final WeakHashMap userAgentByWebView = new WeakHashMap();
    /**
     * Captures the parenthesised platform part of an agent that starts with Mozilla/5.0, such as
     * "X; Y; wv" from "Mozilla/5.0 (X; Y; wv) ...".
     */
    public static final Regex userAgentPattern = new Regex("^Mozilla/5\\.0 \\(([^)]*)\\)");
    public static final Regex mobilePattern = new Regex("\\bMobile\\b");
    public static final WeakHashMap desktopModeByWebView = new WeakHashMap();
    public static final WeakHashMap zoomByWebView = new WeakHashMap();
    /**
     * Matches "; wv" only when ")" or ";" follows, so a longer token starting with wv is left
     * alone.
     */
    public static final Regex webViewMarkerPattern = new Regex("; wv(?=\\)|;)");
    /**
     * Matches " Version/" and its number only when " Chrome/" follows directly.
     */
    public static final Regex versionPattern = new Regex(" Version/[\\d.]+(?= Chrome/)");
    public boolean fullscreenEnabled;
    public ReadableMap settingsMap;
    public String userAgent = null;
    public String lackPermissionToDownloadMessage;
    public String downloadingMessage;
    public String fallbackUserAgent;
    public boolean primaryFlag;
    public boolean secondaryFlag;

    /**
     * Static factory that resets the bridge fields and fetches the messaging JS module. The
     * getContext cast holds because the view is built from the ThemedReactContext passed in.
     */
    public static RNCWebView createWebView(ThemedReactContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        RNCWebView webView = new RNCWebView(context);
        webView.pendingScript = null;
        webView.scriptInjected = false;
        webView.messagingEnabled = false;
        webView.scrollEventEnabled = false;
        webView.nestedScrollEnabled = false;
        webView.pendingMenuItems = null;
        webView.messagingModule = ((ThemedReactContext) webView.getContext()).getReactApplicationContext().getJSModule(RNCWebViewMessagingModule.class);
        RNCWebView.ProgressChangedFilter devSupportState = new RNCWebView.ProgressChangedFilter();
        devSupportState.setWaitingForCommandLoadUrl(false);
        webView.devSupportState = devSupportState;
        return webView;
    }

    public final WebViewContainer setupWebView(ThemedReactContext context, RNCWebView webView) {
        updateChromeClient(webView);
        context.addLifecycleEventListener(webView);
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(true);
        // File and content access are turned off, including access from file URLs, and mixed
        // content is never allowed.
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setOnLongClickListener(new LongClickListener(webView));
        // The download listener holds this helper as well as the view.
        webView.setDownloadListener(new DownloadStartListener(webView, this));
        return new WebViewContainer(context, webView);
    }

    public final void applyUserAgent(WebViewContainer webViewContainer) {
        String agent;
        RNCWebView webView = webViewContainer.getWebView();
        // Agent priority: the configured userAgent, then fallbackUserAgent, then the platform
        // default for this view's context.
        String configured = this.userAgent;
        if (configured != null) {
            agent = configured;
        } else {
            String fallback = this.fallbackUserAgent;
            agent = fallback != null ? fallback : WebSettings.getDefaultUserAgent(webView.getContext());
        }
        WebSettings settings = webView.getSettings();
        // Only an explicit TRUE entry for this view changes the agent; a missing or FALSE entry
        // keeps the agent chosen above.
        if (Intrinsics.areEqual(desktopModeByWebView.get(webView), Boolean.TRUE)) {
            Intrinsics.checkNotNull(agent);
            Context context = webView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // A smallest width below 600dp means a phone-sized screen
            agent = UserAgentTools.adaptUserAgent(agent, context.getApplicationContext().getResources().getConfiguration().smallestScreenWidthDp < 600);
        }
        settings.setUserAgentString(agent);
        UserAgentTools.refreshWebView(webView);
    }

    /**
     * Replaces the chrome client on every call. The cast assumes any existing client is a
     * RNCWebChromeClient.
     */
    public final void updateChromeClient(RNCWebView customWebView) {
        RNCWebChromeClient baseChromeClient;
        Activity currentActivity = customWebView.getThemedReactContext().getReactApplicationContext().getCurrentActivity();
        // Without the flag or a current activity, any previous client's custom view is hidden
        // first, so fullscreen is undone before the plain client replaces it.
        if (!this.fullscreenEnabled || currentActivity == null) {
            RNCWebChromeClient previousClient = (RNCWebChromeClient) customWebView.getWebChromeClient();
            if (previousClient != null) {
                previousClient.onHideCustomView();
            }
            baseChromeClient = new DefaultChromeClient(customWebView);
        } else {
            // The orientation captured now is what the client restores when fullscreen ends.
            baseChromeClient = new FullscreenChromeClient(customWebView, currentActivity, currentActivity.getRequestedOrientation());
        }
        // The flags are copied onto each new client, so they carry over every replacement.
        baseChromeClient.primaryFlag = this.primaryFlag;
        baseChromeClient.secondaryFlag = this.secondaryFlag;
        customWebView.setWebChromeClient(baseChromeClient);
    }
}
