/*
 * Exposes default-browser checks and the role request to JS. roleManager yields a RoleManager only
 * on Android 10 (Q) and later; isDefault, canRequest and request all go through it, and isDefault
 * falls back to resolving an https view intent when it is absent. request parks the caller's
 * promise in pendingRequest for the listener built in the constructor, which is handed this
 * module. invalidate unregisters that listener and rejects any promise still waiting.
 */
package de.minelio.metagerapp.browser;

import com.facebook.react.module.annotations.ReactModule;

import android.app.role.RoleManager;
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

import de.minelio.metagerapp.specs.NativeDefaultBrowserSpec;

import app.browser.BrowserIntents;
import app.browser.BrowserRoleHelper;
import app.browser.DefaultBrowserActivityListener;
import app.browser.EmptyHolder;

/**
 * Checks and requests the default-browser role; the role dialog's result
 * comes back through a registered activity event listener.
 */
@ReactModule(name = DefaultBrowserModule.NAME)
public final class DefaultBrowserModule
        extends NativeDefaultBrowserSpec {

    public static final String NAME = "NativeDefaultBrowser";

    /**
     * Request code sent with the role intent, so its activity result can be told apart from other
     * results.
     */
    public static final int ROLE_REQUEST_CODE = 16978;

    public static final EmptyHolder Companion = new EmptyHolder();

    /**
     * Holds the promise of the role request in flight, or null. request sets it, refuses a second
     * request while it is set, and clears it when the dialog could not start.
     */
    public Promise pendingRequest;

    private final DefaultBrowserActivityListener activityResults;

    public DefaultBrowserModule(final ReactApplicationContext reactContext) {
        super(reactContext);
        this.activityResults = new DefaultBrowserActivityListener(this);
        reactContext.addActivityEventListener(this.activityResults);
    }

    public final boolean holdsRole() {
        final RoleManager roleManager = this.roleManager();
        if (roleManager != null) {
            return BrowserRoleHelper.isBrowserRoleHeld(roleManager);
        } else {
            // Without RoleManager, compare against the default handler of the browser view intent.
            final Context context = this.getReactApplicationContext();
            ActivityInfo activity = null;
            final ResolveInfo resolution = context.getPackageManager().resolveActivity(
                    BrowserIntents.createViewIntent(BrowserIntents.httpsUri), PackageManager.MATCH_DEFAULT_ONLY);
            if (resolution != null) {
                activity = resolution.activityInfo;
            }

            // No resolution or no activity means no default can be confirmed, so the answer is
            // false.
            if (activity == null) {
                return false;
            } else {
                final String handler = activity.packageName;
                // When no default is chosen and the chooser resolves instead, its package differs
                // from this app's and the answer is false.
                return context.getPackageName().equals(handler);
            }
        }
    }

    private final RoleManager roleManager() {
        // RoleManager exists from Android 10 (Q). Earlier versions get null, which callers read as
        // role requests being unsupported.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return null;
        } else {
            return this.getReactApplicationContext().getSystemService(RoleManager.class);
        }
    }

    @Override
    public final void canRequest(final Promise promise) {
        final RoleManager roleManager = this.roleManager();
        promise
                .resolve(
                        roleManager != null && BrowserRoleHelper.isBrowserRoleAvailable(roleManager));
    }

    @Override
    public final String getName() {
        return DefaultBrowserModule.NAME;
    }

    @Override
    public final void invalidate() {
        // The listener is removed first so no result reaches the module after teardown. A waiting
        // promise is rejected so JS is not left hanging, and the field is then cleared.
        this.getReactApplicationContext().removeActivityEventListener(this.activityResults);
        final Promise pending = this.pendingRequest;
        if (pending != null) {
            pending.reject("REQUEST_ABANDONED", "The app was torn down while the dialog was open");
        }

        this.pendingRequest = null;
        super.invalidate();
    }

    @Override
    public final void isDefault(final Promise promise) {
        promise.resolve(this.holdsRole());
    }

    @Override
    public final void openSettings(final Promise promise) {
        final Context context = this.getReactApplicationContext();
        // FLAG_ACTIVITY_NEW_TASK is required when starting from the application context.
        final Intent settingsIntent = new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Each attempt resolves on success. The promise rejects only when both the default-apps
        // screen and the app details screen are missing.
        try {
            context.startActivity(settingsIntent);
            promise.resolve(null);
        } catch (ActivityNotFoundException e) {
            // Fall back to this app's details screen.
            final Intent fallback = (new Intent(
                            "android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.parse("package:" + context.getPackageName())))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                context.startActivity(fallback);
                promise.resolve(null);
            } catch (ActivityNotFoundException fallbackError) {
                promise.reject(
                        "NO_SETTINGS_SCREEN",
                        "No default-apps settings screen on this device",
                        fallbackError);
            }
        }
    }

    @Override
    public final void request(final Promise promise) {
        final RoleManager roleManager = this.roleManager();
        if (roleManager != null && BrowserRoleHelper.isBrowserRoleAvailable(roleManager)) {
            if (this.pendingRequest != null) {
                promise.reject("REQUEST_PENDING", "The role dialog is already open");
                return;
            }

            final Intent intent = BrowserRoleHelper.createBrowserRoleIntent(roleManager);
            // The promise is stored before the dialog starts, since a result can only arrive after
            // the start. It is cleared below when the start fails, so a later request is not
            // refused as pending.
            this.pendingRequest = promise;

            boolean started;
            try {
                // startActivityForResult on the React context returns false when there is no
                // current activity, and that case is reported as NO_ACTIVITY.
                started = this.getReactApplicationContext().startActivityForResult(
                        intent, ROLE_REQUEST_CODE, null);
            } catch (ActivityNotFoundException e) {
                started = false;
            }

            if (!started) {
                this.pendingRequest = null;
                promise.reject("NO_ACTIVITY", "No activity on screen to host the role dialog");
            }
        } else {
            promise
                    .reject(
                            "NO_ROLE_REQUEST",
                            "This Android version cannot be asked for the browser role");
        }
    }
}
