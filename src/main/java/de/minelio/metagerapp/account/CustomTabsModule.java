/*
 * Opens a URL for JavaScript in a Custom Tab, falling back to a normal browser. open collects the
 * packages that offer the Custom Tabs service, drops this app and removes duplicates. It then
 * prefers the package that is the default https browser, else the first provider. It launches a
 * Custom Tab in that package. If there is no provider or the launch finds no activity,
 * BrowserIntents.openUrlInBrowser is tried. The promise is rejected with NO_BROWSER only if that
 * fallback also returns false.
 */
package de.minelio.metagerapp.account;

import com.facebook.react.module.annotations.ReactModule;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import app.browser.BrowserIntents;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import de.minelio.metagerapp.specs.NativeCustomTabsSpec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.browser.EmptyHolder;

import androidx.browser.customtabs.CustomTabsIntent;

@ReactModule(name = "NativeCustomTabs")
public final class CustomTabsModule extends NativeCustomTabsSpec {
    public static final String NAME = "NativeCustomTabs";
    public static final EmptyHolder Companion = new EmptyHolder();

    public CustomTabsModule(ReactApplicationContext reactContext) {
        super(reactContext);
        Intrinsics.checkNotNullParameter(reactContext, "reactContext");
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void open(String url, Promise promise) {
        Object provider;
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(promise, "promise");
        ReactApplicationContext context = getReactApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getReactApplicationContext(...)");
        Uri uri = Uri.parse(url);
        // Each service answering the Custom Tabs action is one possible provider; its package name
        // is what gets collected.
        Iterable<ResolveInfo> services = context.getPackageManager().queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), 0);
        Intrinsics.checkNotNullExpressionValue(services, "queryIntentServices(...)");
        List servicePackages = new ArrayList();
        Iterator serviceIterator = services.iterator();
        while (true) {
            String pkg = null;
            if (!serviceIterator.hasNext()) {
                break;
            }
            ResolveInfo service = (ResolveInfo) serviceIterator.next();
            ServiceInfo serviceInfo = service.serviceInfo;
            // Entries without service info or a package name are skipped rather than failing.
            if (serviceInfo != null) {
                pkg = serviceInfo.packageName;
            }
            if (pkg != null) {
                servicePackages.add(pkg);
            }
        }
        List otherPackages = new ArrayList();
        Iterator packageIterator = servicePackages.iterator();
        while (packageIterator.hasNext()) {
            Object element = packageIterator.next();
            String candidate = (String) element;
            // This app is excluded so a link is never routed back into itself.
            if (!Intrinsics.areEqual(candidate, context.getPackageName())) {
                otherPackages.add(element);
            }
        }
        // toMutableSet keeps first-seen order, so the pass only removes duplicates. For example,
        // [b, a, b] becomes [b, a].
        List providers = CollectionsKt.toList(CollectionsKt.toMutableSet(otherPackages));
        // Only the default handler for a plain https view intent resolves.
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(BrowserIntents.createViewIntent(BrowserIntents.httpsUri), PackageManager.MATCH_DEFAULT_ONLY);
        String selfPkg = context.getPackageName();
        ActivityInfo activityInfo;
        String defaultBrowserPkg = (resolveInfo == null || (activityInfo = resolveInfo.activityInfo) == null) ? null : activityInfo.packageName;
        // A default of this app, or of the system package "android" (the chooser shown when no
        // default is set), is treated as no default.
        if (defaultBrowserPkg != null && (defaultBrowserPkg.equals(selfPkg) || defaultBrowserPkg.equals("android"))) {
            defaultBrowserPkg = null;
        }
        // Prefer the default browser among the Custom Tabs providers, else take the first one
        Iterator providerIterator = providers.iterator();
        // The loop stops on the first provider equal to the default, or ends with null. With
        // providers [b, a] and default a, it picks a. With default c, or none, it gets null and
        // the next step takes b.
        do {
            if (!providerIterator.hasNext()) {
                provider = null;
                break;
            }
            provider = providerIterator.next();
        } while (!Intrinsics.areEqual(provider, defaultBrowserPkg));
        String targetPkg = (String) provider;
        if (targetPkg == null) {
            targetPkg = (String) CollectionsKt.firstOrNull(providers);
        }
        if (targetPkg != null) {
            // The builder is used with no options, so the tab uses default styling and the stored
            // start animation bundle.
            CustomTabsIntent customTabs = new CustomTabsIntent.Builder().build();
            Intent customTabsIntent = customTabs.intent;
            Bundle startAnimation = customTabs.startAnimationBundle;
            customTabsIntent.setPackage(targetPkg);
            customTabsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                customTabsIntent.setData(uri);
                // A provider that cannot handle the view intent throws here, and control drops
                // through to the browser fallback.
                context.startActivity(customTabsIntent, startAnimation);
                promise.resolve(null);
                return;
            } catch (ActivityNotFoundException e) {
            }
        }
        Intrinsics.checkNotNull(uri);
        // This is reached when no provider exists or the Custom Tab launch failed.
        if (BrowserIntents.openUrlInBrowser(context, uri)) {
            promise.resolve(null);
        } else {
            // The message includes the original URL string so the caller can report what could not
            // be opened.
            promise.reject("NO_BROWSER", "No app other than this one can open " + url);
        }
    }
}
