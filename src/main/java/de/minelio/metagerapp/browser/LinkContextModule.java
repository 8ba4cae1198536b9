/*
 * Forwards link long presses from WebViews to JavaScript as MineLioLinkLongPress device events
 * carrying url and text. The constructor stores the module in a static WebViewHelper field and
 * invalidate() clears it, so only the latest live module is reachable there. notifyLongPress is
 * the static entry that calls the private report.
 */
package de.minelio.metagerapp.browser;

import com.facebook.react.module.annotations.ReactModule;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;

import de.minelio.metagerapp.specs.NativeLinkContextSpec;

import app.browser.EmptyHolder;

import app.webview.WebViewHelper;

@ReactModule(name = "NativeLinkContext")
public final class LinkContextModule extends NativeLinkContextSpec {

    public static final String NAME = "NativeLinkContext";

    /**
     * JavaScript listeners must subscribe with this exact event name.
     */
    public static final String EVENT_LINK_LONG_PRESS = "MineLioLinkLongPress";

    @NonNull
    public static final EmptyHolder Companion = new EmptyHolder();

    public LinkContextModule(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);

        // Route WebView link long presses to this module; cleared again in invalidate()
        WebViewHelper.linkContextModule = this;
    }

    /**
     * Every event gets both keys, and nothing is stored between presses.
     */
    private void report(@NonNull String url, @NonNull String text) {
        ReactApplicationContext reactContext = getReactApplicationContext();
        WritableMap event = Arguments.createMap();
        event.putString("url", url);
        event.putString("text", text);
        reactContext.emitDeviceEvent(EVENT_LINK_LONG_PRESS, event);
    }

    /**
     * Static entry point for callers that hold the module; emits MineLioLinkLongPress carrying url
     * and text.
     */
    public static void notifyLongPress(@NonNull LinkContextModule module, @NonNull String url, @NonNull String text) {
        module.report(url, text);
    }

    @Override
    @NonNull
    public String getName() {return NAME;}

    @Override
    public void start() {
    }

    /**
     * The static reference is cleared before the base teardown, so no further long presses reach
     * this module.
     */
    @Override
    public void invalidate() {
        WebViewHelper.linkContextModule = null;
        super.invalidate();
    }
}
