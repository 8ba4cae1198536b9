/*
 * Sets up the React Native host and native startup for the app. The reactHost field wraps a
 * DeferredTask given this application in a Lazy, so the host is built only when getReactHost is
 * first called. onCreate runs once per process start. It installs the merged native-library
 * mapping and initializes SoLoader. Then it pushes one set of feature-flag overrides chosen by the
 * release level. Last, it enables Fabric, loads the default native library and turns on the
 * edge-to-edge flag. SoLoader is initialized before any of the later native calls.
 */
package de.minelio.metagerapp;

import app.bridge.DeferredTask;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactHost;
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;
import com.facebook.react.defaults.DefaultSoLoader;
import com.facebook.react.internal.featureflags.ExperimentalFeatureFlagOverrides;
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop;
import com.facebook.react.internal.featureflags.ReleaseFeatureFlagOverrides;
import com.facebook.react.soloader.OpenSourceMergedSoMapping;
import com.facebook.react.views.view.WindowUtilKt;
import com.facebook.soloader.SoLoader;

import java.io.IOException;

public final class MainApplication extends Application implements ReactApplication {
    public static final int DEFAULT_MODE = 0;
    /**
     * DeferredTask receives this application; the lazy value is built at construction, before onCreate runs.
     */
    public final Lazy reactHost = LazyKt.lazy(new DeferredTask(7, this));

    @Override
    public ReactHost getReactHost() {
        // Kotlin's default Lazy is synchronized, so concurrent first calls build one host, and
        // every later call returns that same instance.
        return (ReactHost) reactHost.getValue();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            OpenSourceMergedSoMapping mapping = OpenSourceMergedSoMapping.INSTANCE;
            // The static mapping is written under the SoLoader class lock, and before init, so
            // that init reads the merged mapping.
            synchronized (SoLoader.class) {
                SoLoader.externalSoMapping = mapping;
            }
            SoLoader.init(this, 0);
        } catch (IOException e) {
            // A failed native loader setup is rethrown unchecked, so application start fails
            // instead of continuing without native libraries.
            throw new RuntimeException(e);
        }
        // Each known ordinal picks one feature-flag override; any other ordinal throws.
        int ordinal = DefaultNewArchitectureEntryPoint.releaseLevel.ordinal();
        // Ordinal 0 uses the experimental overrides, 1 uses release overrides built with 0, and 2
        // uses release overrides built with 1.
        if (ordinal == 0) {
            ExperimentalFeatureFlagOverrides experimental = new ExperimentalFeatureFlagOverrides(0);
            // getClass on the accessor only dereferences it, which fails fast if it is null before
            // override is called.
            ReleaseFeatureFlagOverrides.accessor.getClass();
            ReactNativeFeatureFlagsCxxInterop.override(experimental);
        } else if (ordinal == 1) {
            ReleaseFeatureFlagOverrides canary = new ReleaseFeatureFlagOverrides(0);
            ReleaseFeatureFlagOverrides.accessor.getClass();
            ReactNativeFeatureFlagsCxxInterop.override(canary);
        } else {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            ReleaseFeatureFlagOverrides stable = new ReleaseFeatureFlagOverrides(1);
            ReleaseFeatureFlagOverrides.accessor.getClass();
            ReactNativeFeatureFlagsCxxInterop.override(stable);
        }
        // These globals are set after the overrides are in place.
        DefaultNewArchitectureEntryPoint.fabricEnabled = true;
        DefaultSoLoader.maybeLoadSoLibrary();
        WindowUtilKt.isEdgeToEdgeFeatureFlagOn = true;
    }
}
