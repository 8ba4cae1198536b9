/*
 * Lets JavaScript, through the NativeSecureScreen module, switch screen protection for the current
 * activity: activate and deactivate post a ModuleRunnable to the UI thread, with 0 or 1, and
 * settle the promise at once. The public static addSecureFlag and clearSecureFlag set or clear
 * FLAG_SECURE on any given activity's window.
 */
package de.minelio.metagerapp.browser;

import com.facebook.react.module.annotations.ReactModule;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import de.minelio.metagerapp.specs.NativeSecureScreenSpec;

import app.browser.EmptyHolder;
import app.browser.ModuleRunnable;

@ReactModule(name = "NativeSecureScreen")
public final class SecureScreenModule extends NativeSecureScreenSpec {
    public static final String NAME = "NativeSecureScreen";
    public static final EmptyHolder Companion = new EmptyHolder();

    public SecureScreenModule(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
    }

    // FLAG_SECURE keeps the window out of screenshots.
    private static final void addFlag(Activity activity) {
        Window window = activity.getWindow();
        // An activity without a window is left alone instead of throwing.
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    private static final void clearFlag(Activity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void activate(Promise promise) {
        // With no current activity nothing is posted, yet the promise still resolves.
        Activity currentActivity = getReactApplicationContext().getCurrentActivity();
        if (currentActivity != null) {
            // Window flags are changed on the UI thread; the 0 here and the 1 in deactivate set
            // the two runnables apart.
            currentActivity.runOnUiThread(new ModuleRunnable(currentActivity, 0));
        }
        // Resolves before the posted runnable has run, so the change may not be in effect yet when
        // the JavaScript side goes on.
        promise.resolve(null);
    }

    @Override
    public void deactivate(Promise promise) {
        Activity currentActivity = getReactApplicationContext().getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(new ModuleRunnable(currentActivity, 1));
        }
        promise.resolve(null);
    }

    @Override
    public String getName() {
        return NAME;
    }

    public static void addSecureFlag(Activity activity) {
        addFlag(activity);
    }

    public static void clearSecureFlag(Activity activity) {
        clearFlag(activity);
    }
}
