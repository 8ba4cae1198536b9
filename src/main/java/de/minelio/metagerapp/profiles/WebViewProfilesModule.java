package de.minelio.metagerapp.profiles;

import androidx.webkit.Profile;
import androidx.webkit.ProfileStore;
import androidx.webkit.WebViewFeature;

import app.secretstore.ModuleTaskRunnable;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.module.annotations.ReactModule;

import de.minelio.metagerapp.specs.NativeWebViewProfilesSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Web-view profiles, each with its own cookies and storage, through androidx.webkit. Every call
 * runs on the UI thread, where the profile store is used.
 */
@ReactModule(name = WebViewProfilesModule.NAME)
public final class WebViewProfilesModule extends NativeWebViewProfilesSpec {
    public static final String NAME = "NativeWebViewProfiles";

    private static final String ERROR_CODE = "PROFILES_FAILED";

    public WebViewProfilesModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }

    /** Whether the web view supports profiles; false where it can't tell, as without a web view. */
    public static Boolean isFeatureSupported() {
        try {
            return WebViewFeature.isFeatureSupported(WebViewFeature.MULTI_PROFILE);
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static WritableArray listProfileNames() {
        WritableArray names = Arguments.createArray();
        for (String name : ProfileStore.getInstance().getAllProfileNames()) {
            names.pushString(name);
        }
        return names;
    }

    /** Resolves the task's result, null for Unit, or rejects with what it threw. */
    public static void runAndResolve(Function0 task, Promise promise) {
        try {
            Object result = task.invoke();
            promise.resolve(result instanceof Unit ? null : result);
        } catch (Throwable t) {
            promise.reject(ERROR_CODE, t.getMessage(), t);
        }
    }

    private static void run(Function0 task, Promise promise) {
        UiThreadUtil.runOnUiThread(new ModuleTaskRunnable(task, promise, 5));
    }

    @Override
    public void isSupported(Promise promise) {
        run(WebViewProfilesModule::isFeatureSupported, promise);
    }

    @Override
    public void listProfiles(Promise promise) {
        run(WebViewProfilesModule::listProfileNames, promise);
    }

    @Override
    public void createProfile(String profileId, Promise promise) {
        run(() -> {
            ProfileStore.getInstance().getOrCreateProfile(profileId);
            return Unit.INSTANCE;
        }, promise);
    }

    /** Resolves whether a profile was deleted; rejects for the default profile or one in use. */
    @Override
    public void deleteProfile(String profileId, Promise promise) {
        run(() -> ProfileStore.getInstance().deleteProfile(profileId), promise);
    }

    /** Clears the profile's cookies, web storage and geolocation grants; nothing for an unknown profile. */
    @Override
    public void deleteData(String profileId, Promise promise) {
        run(() -> {
            Profile profile = ProfileStore.getInstance().getProfile(profileId);
            if (profile != null) {
                profile.getCookieManager().removeAllCookies(null);
                profile.getCookieManager().flush();
                profile.getWebStorage().deleteAllData();
                profile.getGeolocationPermissions().clearAll();
            }
            return Unit.INSTANCE;
        }, promise);
    }
}
