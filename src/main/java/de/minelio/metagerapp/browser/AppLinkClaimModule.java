/*
 * Bridges two JS calls about links that another installed app may claim; both work only on Android
 * 11 (R) and later and resolve null or false below it. label resolves the link as a browsable VIEW
 * intent and returns the handling app's label. It returns null when the handler is this app, the
 * system chooser, or any package that handles https links or declares itself an app browser. open
 * starts the link with a flag that lets only non-browser apps take it, and reports whether an
 * activity started; neither method calls reject.
 */
package de.minelio.metagerapp.browser;

import com.facebook.react.module.annotations.ReactModule;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import de.minelio.metagerapp.specs.NativeAppLinkClaimSpec;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import app.browser.EmptyHolder;
import app.browser.BrowserIntents;

@ReactModule(name = AppLinkClaimModule.NAME)
public final class AppLinkClaimModule
        extends NativeAppLinkClaimSpec {

    public static final String NAME = "NativeAppLinkClaim";

    public static final EmptyHolder Companion = new EmptyHolder();

    public AppLinkClaimModule(final ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public final String getName() {
        return AppLinkClaimModule.NAME;
    }

    /**
     * Resolves the label of the app that would open this link, unless that app
     * is this one or a browser.
     */
    @Override
    public final void label(final String url, final Promise promise) {
        final ReactApplicationContext context = this.getReactApplicationContext();

        final Uri parsed = Uri.parse(url);
        final String label;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            label = null;
        } else {
            final PackageManager pm = context.getPackageManager();
            final Intent viewIntent = new Intent("android.intent.action.VIEW", parsed).addCategory(
                            "android.intent.category.BROWSABLE");
            // Only activities that accept the DEFAULT category count, as they would for an
            // implicit start.
            final ResolveInfo resolution = pm.resolveActivity(viewIntent, PackageManager.MATCH_DEFAULT_ONLY);
            final ActivityInfo activity = resolution == null ?
                    null :
                    resolution.activityInfo;
            final String handler = activity == null ? null : activity.packageName;
            // When several apps match and none is set as default, resolution lands on the system
            // chooser in package "android". That counts as no claim, as does this app itself.
            if (handler != null && !handler.equals(context.getPackageName()) && !handler.equals("android")) {
                final ArrayList<String> browsers = BrowserIntents.queryActivityPackages(
                        context, BrowserIntents.createViewIntent(BrowserIntents.httpsUri));
                final Intent appBrowser = new Intent("android.intent.action.MAIN").addCategory(
                        "android.intent.category.APP_BROWSER");
                // The two package lists are joined and deduplicated, so a handler that appears
                // only in the APP_BROWSER query still counts as a browser and yields null.
                final boolean isBrowser = CollectionsKt.toSet(
                                CollectionsKt.plus(browsers, BrowserIntents.queryActivityPackages(context, appBrowser)))
                        .contains(handler);
                if (isBrowser) {
                    label = null;
                } else {
                    // The label comes from the resolved entry, so it is the activity's own label
                    // when it has one and otherwise its app's label.
                    label = resolution.loadLabel(context.getPackageManager()).toString();
                }
            } else {
                label = null;
            }
        }
        promise.resolve(label);
    }

    /** Opens the link only in a non-browser app (FLAG_ACTIVITY_REQUIRE_NON_BROWSER). */
    @Override
    public final void open(final String url, final Promise promise) {
        final Context context = this.getReactApplicationContext();
        final Uri parsed = Uri.parse(url);
        boolean started;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            started = false;
        } else {
            try {
                final Intent viewIntent = new Intent("android.intent.action.VIEW", parsed).addCategory(
                                "android.intent.category.BROWSABLE");
                // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application
                // context rather than an activity.
                context.startActivity(viewIntent.addFlags(Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                started = true;
            } catch (ActivityNotFoundException e) {
                started = false;
            }
        }
        promise.resolve(started);
    }
}
