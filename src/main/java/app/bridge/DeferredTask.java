package app.bridge;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.defaults.DefaultComponentsRegistry;
import com.facebook.react.defaults.DefaultReactHostDelegate;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.react.modules.appearance.AppearanceModule;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.hermes.HermesInstance;
import com.horcrux.svg.SvgPackage;
import com.swmansion.reanimated.ReanimatedPackage;
import com.swmansion.worklets.WorkletsPackage;

import de.minelio.metagerapp.MainApplication;
import de.minelio.metagerapp.state.AppStoreModule;
import de.minelio.metagerapp.translate.TranslateModelsModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * kind selects the action. The argument is cast to the type that case expects, so a mismatch
 * throws ClassCastException.
 */
public final class DeferredTask implements T3.a_2 {
    public final int kind;
    public final Object argument;

    public DeferredTask(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object a() {
        // Cases 5 and 6 return this shared value instead of a new object.
        F3.k_2 result = F3.k_2.a;
        Object target = this.argument;
        boolean hasCycle = false;
        switch (this.kind) {
            case 0:
                return new KeyEventHelper((KeyEventHost) target);
            case 1:
                return AppStoreModule.createStore((AppStoreModule) target);
            case 2:
                return TranslateModelsModule.createManager((TranslateModelsModule) target);
            case 3:
                return AppearanceModule.b((AppearanceModule) target);
            case 4:
                ((g.i_2) target).reportFullyDrawn();
                return null;
            case 5:
                l0.o_2 continuation = (l0.o_2) target;
                String tag = u0.b_2.a;
                l0.r_2 manager = continuation.a;
                HashSet hashSet = new HashSet();
                hashSet.addAll(continuation.e);
                HashSet linkedIds = l0.o_2.v(continuation);
                // The loop stops at the first id shared by both sets.
                Iterator it = hashSet.iterator();
                // Any id found in both sets means the continuation has a cycle
                while (true) {
                    if (!it.hasNext()) {
                        hashSet.removeAll(continuation.e);
                        break;
                    } else if (linkedIds.contains((String) it.next())) {
                        hasCycle = true;
                        break;
                    }
                }
                if (hasCycle) {
                    // Nothing below runs for a cyclic continuation, so nothing is written or
                    // scheduled for it.
                    throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
                }
                WorkDatabase workDatabase = manager.c;
                k0.a_2 config = manager.b;
                workDatabase.c();
                boolean needsScheduling;
                try {
                    u0.f_2.b(workDatabase, config, continuation);
                    needsScheduling = u0.b_2.a(continuation);
                    workDatabase.p();
                } finally {
                    workDatabase.k();
                }
                // Runs only after the finally has completed, and only when the check above
                // returned true.
                if (needsScheduling) {
                    l0.h.b(config, manager.c, manager.e);
                }
                return result;
            case 6:
                l0.r_2 manager2 = (l0.r_2) target;
                WorkDatabase workDatabase2 = manager2.c;
                Context context = manager2.a;
                int sdkInt = Build.VERSION.SDK_INT;
                String jobTag = o0.c_2.i;
                // On SDK 34 and above, this extra cancel runs before the per-job loop below.
                if (sdkInt >= 34) {
                    o0.a_2.b(context).cancelAll();
                }
                // Cancels every scheduled job, then clears the stored state in one transaction
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList jobs = o0.c_2.c(context, jobScheduler);
                // A null or empty job list skips cancellation and goes straight to clearing.
                if (jobs != null && !jobs.isEmpty()) {
                    Iterator it2 = jobs.iterator();
                    while (it2.hasNext()) {
                        o0.c_2.a(jobScheduler, ((JobInfo) it2.next()).getId());
                    }
                }
                t0.q_2 dao = workDatabase2.u();
                WorkDatabase workDatabase3 = dao.a_3;
                workDatabase3.b();
                S.w_2 statement = dao.m;
                X.j_2 compiled = statement.a();
                try {
                    workDatabase3.c();
                    try {
                        compiled.h();
                        workDatabase3.p();
                    } finally {
                        workDatabase3.k();
                    }
                } finally {
                    statement.f(compiled);
                }
                // Called after clearing, whether or not any jobs were found.
                l0.h.b(manager2.b, workDatabase2, manager2.e);
                return result;
            // Every kind other than 0 to 6 treats the argument as the MainApplication.
            default:
                // Creates the shared React host on first use
                MainApplication mainApplication = (MainApplication) target;
                int mode = MainApplication.DEFAULT_MODE;
                Context applicationContext = mainApplication.getApplicationContext();
                U3.h.e("getApplicationContext(...)", applicationContext);
                List<D1.c_2> packages = Arrays.asList(new D1.c_2[]{new w2.a_2(), new f3.u_2(1), new i3.a_2(), new n3.e_2(2), new ReanimatedPackage(), new n3.e_2(0), new SvgPackage(), new f3.u_2(0), new WorkletsPackage()});
                // Arrays.asList returns a fixed-size list, so it is copied before one more package
                // is added.
                ArrayList allPackages = new ArrayList(packages);
                allPackages.add(new n3.e_2(1));
                J1.e_2 moduleDelegate = new J1.e_2(1);
                ReactHostImpl reactHostImpl = K1.b_2.a;
                // The package list and delegates are built on every call but used only when no
                // host is cached yet.
                if (reactHostImpl == null) {
                    DefaultReactHostDelegate defaultReactHostDelegate = new DefaultReactHostDelegate("index", JSBundleLoader.Companion.createAssetLoader(applicationContext, "assets://index.android.bundle", true), allPackages, new HermesInstance(HermesInstance.initHybrid(false)), moduleDelegate, new i1.a_2(2));
                    ComponentFactory componentFactory = new ComponentFactory();
                    DefaultComponentsRegistry.register(componentFactory);
                    ReactHostImpl reactHostImpl2 = new ReactHostImpl(applicationContext, defaultReactHostDelegate, componentFactory);
                    // The stored host is returned on later calls, so these settings take effect
                    // only once.
                    K1.b_2.a = reactHostImpl2;
                    return reactHostImpl2;
                }
                return reactHostImpl;
        }
    }
}
