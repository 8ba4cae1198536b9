/*
 * Exposes two browser operations to JavaScript as NativeExternalBrowser: checking whether another
 * browser app is installed, and opening a URL in one. Both delegate the intent work to
 * BrowserIntents.
 */
package de.minelio.metagerapp.browser;

import com.facebook.react.module.annotations.ReactModule;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import de.minelio.metagerapp.specs.NativeExternalBrowserSpec;

import app.browser.BrowserIntents;
import app.browser.EmptyHolder;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * The annotation name has to stay equal to NAME, which getName returns.
 */
@ReactModule(name = "NativeExternalBrowser")
public final class ExternalBrowserModule extends NativeExternalBrowserSpec {

    public static final String NAME = "NativeExternalBrowser";

    @NonNull
    public static final EmptyHolder Companion = new EmptyHolder();

    public ExternalBrowserModule(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    @NonNull
    public String getName() {
        return NAME;
    }

    @Override
    public void hasOtherBrowser(Promise promise) {
        ReactApplicationContext reactContext = getReactApplicationContext();
        // Two probes run: one for apps that view an https link and one for apps that declare the
        // browser category.
        ArrayList browsers = BrowserIntents.filterOtherPackages(reactContext, BrowserIntents.createViewIntent(BrowserIntents.httpsUri));
        Intent layeredIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER);
        ArrayList layeredBrowsers = BrowserIntents.filterOtherPackages(reactContext, layeredIntent);

        // The two lists are merged and duplicates removed through a set; the promise resolves true
        // when at least one package remains.
        promise.resolve(!CollectionsKt.toList(CollectionsKt.toMutableSet(CollectionsKt.plus(browsers, layeredBrowsers))).isEmpty());
    }

    @Override
    public void open(String url, Promise promise) {
        ReactApplicationContext reactContext = getReactApplicationContext();
        // Uri.parse does not validate its input, so a malformed string is passed on unchanged, and
        // the result of openUrlInBrowser is resolved as is.
        promise.resolve(BrowserIntents.openUrlInBrowser(reactContext, Uri.parse(url)));
    }
}
