package de.minelio.metagerapp;

import app.bridge.DeferredTask;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

import K1.a_2;

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxAccessor;
import P1.d_2;

import V2.l_2;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactHost;
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop;
import com.facebook.react.soloader.OpenSourceMergedSoMapping;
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
        return (ReactHost) reactHost.getValue();
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        try {
            OpenSourceMergedSoMapping mapping = OpenSourceMergedSoMapping.a;
            boolean soLoaderFlag = SoLoader.a;
            // The mapping is assigned under the SoLoader class lock, before init is called.
            synchronized (SoLoader.class) {
                SoLoader.o = mapping;
            }
            SoLoader.init(this, 0);
        } catch (IOException e) {
            // An IOException from native library setup aborts startup as an unchecked exception.
            throw new RuntimeException(e);
        }
        // Each known ordinal picks one feature-flag override; any other ordinal throws.
        int ordinal = a_2.a.ordinal();
        if (ordinal == 0) {
            d_2 newArch = new d_2(0);
            ((ReactNativeFeatureFlagsCxxAccessor) P1.c_2.b).getClass();
            ReactNativeFeatureFlagsCxxInterop.override(newArch);
        } else if (ordinal == 1) {
            P1.c_2 disabled = new P1.c_2(0);
            ((ReactNativeFeatureFlagsCxxAccessor) P1.c_2.b).getClass();
            ReactNativeFeatureFlagsCxxInterop.override(disabled);
        } else {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            P1.c_2 legacyZero = new P1.c_2(1);
            ((ReactNativeFeatureFlagsCxxAccessor) P1.c_2.b).getClass();
            ReactNativeFeatureFlagsCxxInterop.override(legacyZero);
        }
        // These flags are set only after the override has been applied.
        a_2.b = true;
        com.facebook.react.defaults.DefaultSoLoader.maybeLoadSoLibrary();
        l_2.c = true;
    }
}
