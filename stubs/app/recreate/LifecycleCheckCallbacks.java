/* Compile-only stand-in for androidx.core's ActivityRecreator.LifecycleCheckCallbacks; nothing reaches it. */
package app.recreate;

import android.app.Application;

public abstract class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingActivity;
}
