/*
 * Runs a script in the WebView of a given tab and resolves its result to JavaScript. evaluate
 * moves to the UI thread, finds the tab's WebView by walking the current activity's view tree for
 * a container tagged with the tab id, and then calls evaluateJavascript. A shared AtomicBoolean
 * makes the first outcome win, whether that is a missing WebView, the timeout, the script callback
 * or a thrown error. A failure, a changed URL or an oversized result resolves null rather than
 * rejecting.
 */
package de.minelio.metagerapp.browser;

import com.facebook.react.module.annotations.ReactModule;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UiThreadUtil;

import de.minelio.metagerapp.R;
import de.minelio.metagerapp.specs.NativePageScriptSpec;

import app.browser.EmptyHolder;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import com.reactnativecommunity.webview.RNCWebView;
import app.webview.WebViewContainer;

@ReactModule(name = "NativePageScript")
public final class PageScriptModule extends NativePageScriptSpec {

    public static final String NAME = "NativePageScript";

    /**
     * This bounds the wait for the evaluateJavascript callback before the promise resolves null.
     */
    private static final long EVALUATE_TIMEOUT_MS = 10_000L;

    @NonNull
    public static final EmptyHolder Companion = new EmptyHolder();

    public PageScriptModule(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    @NonNull
    public String getName() {
        return NAME;
    }

    @Override
    public void evaluate(@NonNull String tabId, @NonNull String script, double rawMaxResultSize, @NonNull Promise promise) {
        // The cast truncates, so 4096.7 gives 4096; a negative limit makes every result too long,
        // so the promise resolves null.
        int maxResultSize = (int) rawMaxResultSize;

        // There is one flag per call, shared by the timeout and the callback, so the promise
        // resolves at most once.
        AtomicBoolean settled = new AtomicBoolean(false);

        // The WebView lookup and evaluateJavascript both run on the UI thread, as WebView
        // requires.
        UiThreadUtil.runOnUiThread(() -> {
            RNCWebView webView = findWebViewByTabId(tabId);

            if (webView == null) {
                settle(settled, promise, null);
                return;
            }

            // Posting on the main looper runs the timeout on the same thread as the callback.
            Handler timeoutHandler = new Handler(Looper.getMainLooper());
            Runnable timeoutRunnable = () -> settle(settled, promise, null);

            // If no callback arrives within 10000 ms the promise resolves null, and a later
            // callback finds the flag already set and is dropped.
            timeoutHandler.postDelayed(timeoutRunnable, EVALUATE_TIMEOUT_MS);

            // A navigation can commit between this dispatch and its callback; a changed URL settles with null
            String dispatchedUrl = webView.getUrl();
            try {
                webView.evaluateJavascript(script, result -> {
                    timeoutHandler.removeCallbacks(timeoutRunnable);

                    String currentUrl = webView.getUrl();
                    if (!java.util.Objects.equals(dispatchedUrl, currentUrl)) {
                        settle(settled, promise, null);
                        return;
                    }

                    // result arrives as a JSON string, including the quotes
                    if (result != null && result.length() <= maxResultSize) {
                        // Length counts the JSON characters including quotes: the value hi arrives
                        // as "hi" with length 4, so a limit of 3 resolves null.
                        settle(settled, promise, result);
                    } else {
                        settle(settled, promise, null);
                    }
                });
            } catch (Throwable t) {
                // The pending timeout is cancelled, because the null below already settles the
                // promise.
                timeoutHandler.removeCallbacks(timeoutRunnable);
                settle(settled, promise, null);
            }
        });
    }

    /// Finds the WebView whose wrapper carries the given tab id in the current activity's view tree.
    @Nullable
    private RNCWebView findWebViewByTabId(@NonNull String tabId) {
        // A missing activity, window or decor view yields null, and evaluate then resolves null.
        Activity activity = getReactApplicationContext().getCurrentActivity();
        if (activity == null) {
            return null;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return null;
        }
        View root = window.getDecorView();
        if (root == null) {
            return null;
        }

        WebViewContainer container = findWrapper(root, tabId);
        return container != null ? container.getWebView() : null;
    }

    /**
     * This is a depth-first search in child order that returns the first container whose tab_id
     * tag equals tabId. A container with another id ends that branch, so containers nested inside
     * it are never searched.
     */
    @Nullable
    private WebViewContainer findWrapper(@NonNull View view, @NonNull String tabId) {

        if (view instanceof WebViewContainer) {
            Object tag = view.getTag(R.id.tab_id);
            // A missing or non-string tag counts as null, which never equals the non-null tabId.
            String viewTabId = tag instanceof String ? (String) tag : null;
            return Objects.equals(viewTabId, tabId) ? (WebViewContainer) view : null;
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebViewContainer match = findWrapper(group.getChildAt(i), tabId);
                if (match != null) {
                    return match;
                }
            }
        }

        return null;
    }

    // The only settlement path for `evaluate`
    private static void settle(@NonNull AtomicBoolean settled, @NonNull Promise promise, @Nullable String result) {
        // compareAndSet lets only the first caller resolve, even when the timeout and the callback
        // race.
        if (settled.compareAndSet(false, true)) {
            promise.resolve(result);
        }
    }

    /// Settles with no result, as the evaluate timeout does
    public static void settleWithoutResult(@NonNull AtomicBoolean settled, @NonNull Promise promise) {
        settle(settled, promise, null);
    }
}
