/*
 * Exposes two promise-based React Native calls about verified app links. isEnabled asks the domain
 * verification service about this package and one fixed host. It resolves true unless that host's
 * state or the user setting shows link handling is off. openSettings opens the system screen where
 * the user can change the link defaults. Neither call rejects on a failed lookup except
 * openSettings, when no settings activity exists.
 */
package de.minelio.metagerapp.account;

import com.facebook.react.module.annotations.ReactModule;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.verify.domain.DomainVerificationManager;
import android.content.pm.verify.domain.DomainVerificationUserState;
import android.net.Uri;
import android.os.Build;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import de.minelio.metagerapp.specs.NativeAppLinkStatusSpec;

import java.util.Map;

import app.browser.EmptyHolder;

@ReactModule(name = "NativeAppLinkStatus")
public final class AppLinkStatusModule extends NativeAppLinkStatusSpec {
    /**
     * The same string is used in the ReactModule annotation and returned by getName, which is how
     * JavaScript finds this module.
     */
    public static final String NAME = "NativeAppLinkStatus";
    public static final EmptyHolder Companion = new EmptyHolder();

    public AppLinkStatusModule(ReactApplicationContext reactContext) {
        super(reactContext);
        Intrinsics.checkNotNullParameter(reactContext, "reactContext");
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void isEnabled(Promise promise) {
        Intrinsics.checkNotNullParameter(promise, "promise");
        // Domain verification APIs exist only from Android 12 (API 31). Earlier versions always
        // report enabled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            promise.resolve(Boolean.TRUE);
            return;
        }
        try {
            Context context = getReactApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "getReactApplicationContext(...)");
            DomainVerificationManager domainVerificationManager = context.getSystemService(DomainVerificationManager.class);
            // A null manager leaves userState null, and the result is then true.
            DomainVerificationUserState userState = domainVerificationManager != null ? domainVerificationManager.getDomainVerificationUserState(context.getPackageName()) : null;
            // Traced examples: link handling allowed with state 1 gives true. State 0
            // (DOMAIN_STATE_NONE) or no entry for the host gives false. Link handling disallowed
            // gives false whatever the state.
            Map<String, Integer> hostToStateMap;
            // Only the host minelio.de is checked; a missing map or entry gives null.
            Integer state = (userState == null || (hostToStateMap = userState.getHostToStateMap()) == null) ? null : hostToStateMap.get("minelio.de");
            // Only report disabled when link handling is off or the host has no state
            promise.resolve(Boolean.valueOf(!(userState != null && (!userState.isLinkHandlingAllowed() || state == null || state.intValue() == 0))));
        } catch (Exception e) {
            // Any failure counts as enabled, so the JavaScript side never receives a rejection
            // from isEnabled.
            promise.resolve(Boolean.TRUE);
        }
    }

    @Override
    public void openSettings(Promise promise) {
        Intrinsics.checkNotNullParameter(promise, "promise");
        Context context = getReactApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getReactApplicationContext(...)");
        Uri packageUri = Uri.parse("package:" + context.getPackageName());
        // From API 31 the "open by default" page holds the link settings. Older versions fall back
        // to the general app details page.
        String action = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? "android.settings.APP_OPEN_BY_DEFAULT_SETTINGS" : "android.settings.APPLICATION_DETAILS_SETTINGS";
        // NEW_TASK is required because the activity is started from the application context, not
        // from an activity.
        Intent intent = new Intent(action, packageUri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
        try {
            context.startActivity(intent);
            promise.resolve(null);
        } catch (ActivityNotFoundException e) {
            // This rejection is the only error path. It carries the package URI so the caller can
            // see which screen failed.
            promise.reject("NO_SETTINGS_SCREEN", "No settings screen available for " + packageUri, e);
        }
    }
}
