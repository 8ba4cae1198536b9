package app.launch;

import android.app.Activity;
import android.os.Bundle;

import app.bridge.DispatchRunnable;

import com.facebook.react.ReactActivity;
import com.facebook.react.defaults.DefaultReactActivityDelegate;

import de.minelio.metagerapp.MainActivity;

/**
 * The React activity delegate of MainActivity (variant 0) and CustomTabActivity (variant 1). Its
 * launch options are built by DispatchRunnable kind 2.
 */
public final class LaunchDelegate extends DefaultReactActivityDelegate {
    /** The JavaScript components the two activities show. */
    public static final String MAIN_COMPONENT = "main";
    public static final String CUSTOM_TAB_COMPONENT = "customTab";

    public final Activity hostActivity;
    public final int variant;
    /** The main component name. */
    public final String mainComponentName;
    /** Set by DispatchRunnable kind 2. */
    public Bundle launchOptions;

    public LaunchDelegate(ReactActivity activity, boolean fabricEnabled) {
        this(activity, activity instanceof MainActivity ? 0 : 1, fabricEnabled);
    }

    private LaunchDelegate(ReactActivity activity, int variant, boolean fabricEnabled) {
        super(activity, variant == 0 ? MAIN_COMPONENT : CUSTOM_TAB_COMPONENT, fabricEnabled);
        this.hostActivity = activity;
        this.variant = variant;
        this.mainComponentName = variant == 0 ? MAIN_COMPONENT : CUSTOM_TAB_COMPONENT;
    }

    @Override
    protected Bundle getLaunchOptions() {
        new DispatchRunnable(2, this).run();
        return launchOptions;
    }
}
