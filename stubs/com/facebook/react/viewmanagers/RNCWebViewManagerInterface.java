/* Compile-only stand-in for react-native-webview's RNCWebViewManagerInterface (codegen); nothing reaches it. */
package com.facebook.react.viewmanagers;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

/**
 * Methods take plain View here, where the codegen interface is generic over a type parameter
 * bounded by View.
 */
public interface RNCWebViewManagerInterface {
    void clearCache(View view, boolean value);

    void clearFormData(View view);

    void clearHistory(View view);

    void goBack(View view);

    void goForward(View view);

    void injectJavaScript(View view, String value);

    void loadUrl(View view, String value);

    void postMessage(View view, String value);

    void reload(View view);

    void requestFocus(View view);

    void setAllowFileAccess(View view, boolean value);

    void setAllowFileAccessFromFileURLs(View view, boolean value);

    void setAllowUniversalAccessFromFileURLs(View view, boolean value);

    void setAllowingReadAccessToURL(View view, String value);

    void setAllowsAirPlayForMediaPlayback(View view, boolean value);

    void setAllowsBackForwardNavigationGestures(View view, boolean value);

    void setAllowsFullscreenVideo(View view, boolean value);

    void setAllowsInlineMediaPlayback(View view, boolean value);

    void setAllowsLinkPreview(View view, boolean value);

    void setAllowsPictureInPictureMediaPlayback(View view, boolean value);

    void setAllowsProtectedMedia(View view, boolean value);

    void setAndroidLayerType(View view, String value);

    void setApplicationNameForUserAgent(View view, String value);

    void setAutoManageStatusBarEnabled(View view, boolean value);

    void setAutomaticallyAdjustContentInsets(View view, boolean value);

    void setBasicAuthCredential(View view, ReadableMap value);

    void setBounces(View view, boolean value);

    void setCacheEnabled(View view, boolean value);

    void setCacheMode(View view, String value);

    void setContentInset(View view, ReadableMap value);

    void setContentInsetAdjustmentBehavior(View view, String value);

    void setContentMode(View view, String value);

    void setDataDetectorTypes(View view, ReadableArray value);

    void setDecelerationRate(View view, double value);

    void setDirectionalLockEnabled(View view, boolean value);

    void setDomStorageEnabled(View view, boolean value);

    void setDownloadingMessage(View view, String value);

    void setEnableApplePay(View view, boolean value);

    void setForceDarkOn(View view, boolean value);

    void setFraudulentWebsiteWarningEnabled(View view, boolean value);

    void setGeolocationEnabled(View view, boolean value);

    void setHasOnFileDownload(View view, boolean value);

    void setHasOnOpenWindowEvent(View view, boolean value);

    void setHasOnScroll(View view, boolean value);

    void setHideKeyboardAccessoryView(View view, boolean value);

    void setHideWebViewMarkers(View view, boolean value);

    void setIncognito(View view, boolean value);

    void setIndicatorStyle(View view, String value);

    void setInjectedJavaScript(View view, String value);

    void setInjectedJavaScriptBeforeContentLoaded(View view, String value);

    void setInjectedJavaScriptBeforeContentLoadedForMainFrameOnly(View view, boolean value);

    void setInjectedJavaScriptForMainFrameOnly(View view, boolean value);

    void setInjectedJavaScriptObject(View view, String value);

    void setJavaScriptCanOpenWindowsAutomatically(View view, boolean value);

    void setJavaScriptEnabled(View view, boolean value);

    void setKeyboardDisplayRequiresUserAction(View view, boolean value);

    void setLackPermissionToDownloadMessage(View view, String value);

    void setLimitsNavigationsToAppBoundDomains(View view, boolean value);

    void setMediaCapturePermissionGrantType(View view, String value);

    void setMediaPlaybackRequiresUserAction(View view, boolean value);

    void setMenuItems(View view, ReadableArray value);

    void setMessagingEnabled(View view, boolean value);

    void setMessagingModuleName(View view, String value);

    void setMinimumFontSize(View view, int value);

    void setMixedContentMode(View view, String value);

    void setNestedScrollEnabled(View view, boolean value);

    void setNewSource(View view, ReadableMap value);

    void setOverScrollMode(View view, String value);

    void setPagingEnabled(View view, boolean value);

    void setPaymentRequestEnabled(View view, boolean value);

    void setProfileName(View view, String value);

    void setPullToRefreshEnabled(View view, boolean value);

    void setRefreshControlLightMode(View view, boolean value);

    void setRemoveIosKeyboardObserver(View view, boolean value);

    void setSaveFormDataDisabled(View view, boolean value);

    void setScalesPageToFit(View view, boolean value);

    void setScrollEnabled(View view, boolean value);

    void setSetBuiltInZoomControls(View view, boolean value);

    void setSetDisplayZoomControls(View view, boolean value);

    void setSetSupportMultipleWindows(View view, boolean value);

    void setSharedCookiesEnabled(View view, boolean value);

    void setShowsHorizontalScrollIndicator(View view, boolean value);

    void setShowsVerticalScrollIndicator(View view, boolean value);

    void setSuppressMenuItems(View view, ReadableArray value);

    void setTextInteractionEnabled(View view, boolean value);

    void setTextZoom(View view, int value);

    void setThirdPartyCookiesEnabled(View view, boolean value);

    void setUseSharedProcessPool(View view, boolean value);

    void setUserAgent(View view, String value);

    void setWebviewDebuggingEnabled(View view, boolean value);

    void stopLoading(View view);
}
