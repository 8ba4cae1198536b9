package de.minelio.metagerapp.account;

import G3.k_2;

import com.facebook.react.module.annotations.ReactModule;

import U3.h;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
        h.f("reactContext", reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void open(String url, Promise promise) {
        Object next;
        h.f("url", url);
        h.f("promise", promise);
        ReactApplicationContext context = getReactApplicationContext();
        h.e("getReactApplicationContext(...)", context);
        // It is parsed once and used for both the Custom Tab attempt and the browser fallback.
        Uri uri = Uri.parse(url);
        Uri httpsUri = BrowserIntents.httpsUri;
        // This lists every installed service that answers the Custom Tabs service action.
        Iterable<ResolveInfo> queryIntentServices = context.getPackageManager().queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), 0);
        h.e("queryIntentServices(...)", queryIntentServices);
        List result = new ArrayList();
        Iterator serviceIterator = queryIntentServices.iterator();
        while (true) {
            String pkg = null;
            if (!serviceIterator.hasNext()) {
                break;
            }
            ResolveInfo service = (ResolveInfo) serviceIterator.next();
            ServiceInfo serviceInfo = service.serviceInfo;
            // Entries without serviceInfo or a package name are skipped.
            if (serviceInfo != null) {
                pkg = serviceInfo.packageName;
            }
            if (pkg != null) {
                result.add(pkg);
            }
        }
        List otherPackages = new ArrayList();
        Iterator packageIterator = result.iterator();
        while (packageIterator.hasNext()) {
            Object element = packageIterator.next();
            String candidate = (String) element;
            // This app is excluded, so a URL is never routed back to itself.
            if (!h.b(candidate, context.getPackageName())) {
                otherPackages.add(element);
            }
        }
        List providers = k_2.i0(k_2.k0(otherPackages));
        // 65536 is MATCH_DEFAULT_ONLY, so only the default handler for a plain https view intent
        // resolves.
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(BrowserIntents.createViewIntent(BrowserIntents.httpsUri), 65536);
        String selfPkg = context.getPackageName();
        ActivityInfo activityInfo;
        String defaultBrowserPkg = (resolveInfo == null || (activityInfo = resolveInfo.activityInfo) == null) ? null : activityInfo.packageName;
        // If this app or the "android" package resolves, there is no usable default browser.
        if (defaultBrowserPkg != null && (defaultBrowserPkg.equals(selfPkg) || defaultBrowserPkg.equals("android"))) {
            defaultBrowserPkg = null;
        }
        // Prefer the default browser among the Custom Tabs providers, else take the first one
        Iterator providerIterator = providers.iterator();
        do {
            if (!providerIterator.hasNext()) {
                next = null;
                break;
            }
            next = providerIterator.next();
        } while (!h.b((String) next, defaultBrowserPkg));
        String targetPkg = (String) next;
        if (targetPkg == null) {
            targetPkg = (String) k_2.V(providers);
        }
        // A null target skips the Custom Tab and goes straight to the browser fallback.
        if (targetPkg != null) {
            CustomTabsIntent customTabs = new CustomTabsIntent.Builder().build();
            Intent customTabsIntent = customTabs.intent;
            Bundle bundle2 = customTabs.startAnimationBundle;
            // Pinning the package sends the intent to the chosen provider and not to a chooser.
            customTabsIntent.setPackage(targetPkg);
            // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application
            // context.
            customTabsIntent.addFlags(268435456);
            try {
                customTabsIntent.setData(uri);
                context.startActivity(customTabsIntent, bundle2);
                promise.resolve(null);
                return;
            } catch (ActivityNotFoundException e) {
            }
        }
        // Reached when there is no provider or the provider's activity was not found.
        Uri fallbackHttpsUri = BrowserIntents.httpsUri;
        h.c(uri);
        // The promise is rejected with NO_BROWSER only when openUrlInBrowser returns false.
        if (BrowserIntents.openUrlInBrowser(context, uri)) {
            promise.resolve(null);
        } else {
            promise.reject("NO_BROWSER", "No app other than this one can open " + url);
        }
    }
}
