/*
 * Stand-in for the web view APK's support-library glue, the entry point androidx.webkit loads from
 * the web view's class loader (ShadowEngineWebView hands out this one). It offers the multi-profile
 * feature: a plain in-memory profile store per application, the default profile on the platform's
 * cookie jar and web storage, each other profile with a cookie jar, web storage and geolocation
 * grants of its own. Every web view shows the default profile. Only the members androidx.webkit
 * calls for profiles are answered; others throw.
 */
package org.chromium.support_lib_glue;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.RoboCookieManager;
import android.webkit.WebStorage;

import androidx.webkit.Profile;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.chromium.support_lib_boundary.util.Features;
import org.robolectric.RuntimeEnvironment;

public final class SupportLibReflectionUtil {
    /** The profiles other than the default, by name, per application (one process each). */
    private static final Map<Context, Map<String, InvocationHandler>> stores = new WeakHashMap<>();

    private SupportLibReflectionUtil() {}

    /** The provider factory: the supported features, the statics, the profile store and each web view's provider. */
    public static InvocationHandler createWebViewProviderFactory() {
        return (proxy, method, args) -> switch (method.getName()) {
            case "getSupportedFeatures" -> new String[] {Features.MULTI_PROFILE, Features.MULTI_PROCESS_QUERY};
            // A web view with profiles renders in a process of its own.
            case "getStatics" -> answer("isMultiProcessEnabled", true);
            case "getProfileStore" -> (InvocationHandler) SupportLibReflectionUtil::profileStore;
            case "createWebView" -> answer("getProfile", profile(Profile.DEFAULT_PROFILE_NAME, null, null, null));
            default -> unsupported(method);
        };
    }

    private static Object profileStore(Object proxy, Method method, Object[] args) {
        Map<String, InvocationHandler> profiles = stores.computeIfAbsent(RuntimeEnvironment.getApplication(), app -> new LinkedHashMap<>());
        String name = args == null ? null : (String) args[0];
        boolean isDefault = Profile.DEFAULT_PROFILE_NAME.equals(name);
        switch (method.getName()) {
            case "getOrCreateProfile":
                return isDefault ? profile(name, null, null, null) : profiles.computeIfAbsent(name,
                        n -> profile(n, new RoboCookieManager(), new WebStorage(), new GeolocationPermissions()));
            case "getProfile":
                return isDefault ? profile(name, null, null, null) : profiles.get(name);
            case "getAllProfileNames":
                ArrayList<String> names = new ArrayList<>(profiles.keySet());
                names.add(0, Profile.DEFAULT_PROFILE_NAME);
                return names;
            case "deleteProfile":
                if (isDefault) {
                    throw new IllegalArgumentException("The default profile can't be deleted");
                }
                return profiles.remove(name) != null;
            default:
                return unsupported(method);
        }
    }

    /** A profile; the default one (null parts) always reaches the platform's current instances. */
    private static InvocationHandler profile(String name, CookieManager cookies, WebStorage storage, GeolocationPermissions grants) {
        return (proxy, method, args) -> switch (method.getName()) {
            case "getName" -> name;
            case "getCookieManager" -> cookies != null ? cookies : CookieManager.getInstance();
            case "getWebStorage" -> storage != null ? storage : WebStorage.getInstance();
            case "getGeoLocationPermissions" -> grants != null ? grants : new GeolocationPermissions();
            default -> unsupported(method);
        };
    }

    private static InvocationHandler answer(String methodName, Object value) {
        return (proxy, method, args) -> method.getName().equals(methodName) ? value : unsupported(method);
    }

    private static Object unsupported(Method method) {
        throw new UnsupportedOperationException(method.getName());
    }
}
