/*
 * Wraps one deferred action, chosen by an int, behind Kotlin's Function0 so it runs only when
 * invoke() is called. Kinds 1 and 2 pass the stored argument to static helpers of the app-store
 * and translation modules. Any other kind casts the argument to the application and returns the
 * process-wide React host, building it on first use and caching it in DefaultReactHost.reactHost.
 */
package app.bridge;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.defaults.DefaultComponentsRegistry;
import com.facebook.react.defaults.DefaultReactHost;
import com.facebook.react.defaults.DefaultReactHostDelegate;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.hermes.HermesInstance;
import com.facebook.react.shell.MainReactPackage;
import com.horcrux.svg.SvgPackage;
import com.swmansion.reanimated.ReanimatedPackage;
import com.swmansion.worklets.WorkletsPackage;

import de.minelio.metagerapp.AppPackage;
import de.minelio.metagerapp.MainApplication;
import de.minelio.metagerapp.state.AppStoreModule;
import de.minelio.metagerapp.translate.TranslateModelsModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DeferredTask implements Function0 {
    public final int kind;
    /**
     * Its runtime type must match the kind; the casts in invoke() throw ClassCastException
     * otherwise.
     */
    public final Object argument;

    public DeferredTask(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Object target = this.argument;
        switch (this.kind) {
            case 1:
                return AppStoreModule.invokeKeys((AppStoreModule) target);
            case 2:
                return TranslateModelsModule.createManager((TranslateModelsModule) target);
            // Every kind other than 1 and 2 treats the argument as the MainApplication.
            default:
                // Creates the shared React host on first use
                MainApplication mainApplication = (MainApplication) target;
                Context applicationContext = mainApplication.getApplicationContext();
                // Throws a NullPointerException naming getApplicationContext(...) if the context
                // is null, before the null can reach the host setup.
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                List<ReactPackage> packages = Arrays.asList(new ReactPackage[]{new MainReactPackage(), new f3.u_2(1), new i3.a_2(), new n3.e_2(2), new ReanimatedPackage(), new n3.e_2(0), new SvgPackage(), new f3.u_2(0), new WorkletsPackage()});
                // Copied into an ArrayList because Arrays.asList gives a fixed-size list, whose
                // add would throw UnsupportedOperationException.
                ArrayList allPackages = new ArrayList(packages);
                allPackages.add(new AppPackage());
                J1.e_2 moduleDelegate = new J1.e_2(1);
                ReactHostImpl cachedHost = DefaultReactHost.reactHost;
                if (cachedHost == null) {
                    // The delegate loads the bundle asset index.android.bundle with entry module
                    // "index" and runs it on a Hermes instance.
                    DefaultReactHostDelegate defaultReactHostDelegate = new DefaultReactHostDelegate("index", JSBundleLoader.Companion.createAssetLoader(applicationContext, "assets://index.android.bundle", true), allPackages, new HermesInstance(HermesInstance.initHybrid(false)), moduleDelegate, new i1.a_2(2));
                    ComponentFactory componentFactory = new ComponentFactory();
                    // The default components are registered on the factory before the host is
                    // built, so the host receives a factory that already has them.
                    DefaultComponentsRegistry.register(componentFactory);
                    ReactHostImpl reactHost = new ReactHostImpl(applicationContext, defaultReactHostDelegate, componentFactory);
                    // Stored before returning so later calls take the cached branch and get this
                    // same host. On those later calls the package list built above goes unused.
                    DefaultReactHost.reactHost = reactHost;
                    return reactHost;
                }
                return cachedHost;
        }
    }
}
