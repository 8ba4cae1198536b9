/*
 * Compile-only stand-in for androidx.core's package-private
 * ActivityRecreator.LifecycleCheckCallbacks, built only by mode 2 of app.browser.ModuleRunnable,
 * which nothing creates.
 */
package app.recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class RecreatingActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public RecreatingActivityCallbacks(Activity activity) {
        throw new UnsupportedOperationException("ActivityRecreator is not part of this build");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
