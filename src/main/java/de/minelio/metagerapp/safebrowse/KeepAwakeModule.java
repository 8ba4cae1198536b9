/*
 * Turns the keep-screen-on window flag of the current activity on or off for the JavaScript side.
 * Both bridge methods post the window work to that activity's UI thread and resolve their promise
 * straight away, so a resolved promise does not mean the flag has already changed. The static
 * helpers change FLAG_KEEP_SCREEN_ON directly and skip an activity that has no window.
 */
package de.minelio.metagerapp.safebrowse;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.annotations.ReactModule;

import de.minelio.metagerapp.specs.NativeKeepAwakeSpec;

import app.browser.ModuleRunnable;

/**
 * Keeps the current activity's screen on while active; the same shape as SecureScreenModule.
 */
@ReactModule(name = "NativeKeepAwake")
public final class KeepAwakeModule extends NativeKeepAwakeSpec {
    public static final String NAME = "NativeKeepAwake";

    public KeepAwakeModule(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
    }

    public static void enableKeepAwake(Activity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public static void disableKeepAwake(Activity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void activate(Promise promise) {
        // With no current activity there is no window to keep on; the promise still resolves.
        Activity currentActivity = getReactApplicationContext().getCurrentActivity();
        if (currentActivity != null) {
            // Window flags belong to the UI thread, so the change is posted there rather than made
            // on the thread that calls activate.
            currentActivity.runOnUiThread(new ModuleRunnable(currentActivity, 3));
        }
        promise.resolve(null);
    }

    @Override
    public void deactivate(Promise promise) {
        // As in activate, a missing activity is not an error, and the promise resolves either way.
        Activity currentActivity = getReactApplicationContext().getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(new ModuleRunnable(currentActivity, 4));
        }
        promise.resolve(null);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
