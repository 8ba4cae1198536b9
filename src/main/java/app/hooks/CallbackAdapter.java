package app.hooks;

import android.app.Activity;
import android.view.Window;

import androidx.emoji2.text.l_2;

import b0.k_2;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.devsupport.InspectorFlags;
import com.facebook.react.devsupport.inspector.FrameTimingsObserver;
import com.facebook.react.devsupport.inspector.TracingState;
import com.facebook.react.devsupport.inspector.TracingStateListener;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactHostInspectorTarget;

import io.sentry.A1;
import io.sentry.D1_2;
import io.sentry.F0_2;
import io.sentry.N1_2;
import io.sentry.P2_2;
import io.sentry.Y2_2;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.B0_2;
import io.sentry.android.core.H0_2;
import io.sentry.android.core.d_2;
import io.sentry.android.core.internal.gestures.g_2;
import io.sentry.c0_2;
import io.sentry.o0_2;
import io.sentry.o2_2;
import io.sentry.protocol.D_2;
import io.sentry.protocol.I_2;
import io.sentry.protocol.w_2;
import io.sentry.y1;
import io.sentry.z0;

import app.update.TaskRunnable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import k0.n_2;

import r.h;
import r.i_2;

import u0.m_2;

/**
 * Callback shared by several listeners; {@code kind} selects what each call does.
 */
public final class CallbackAdapter implements k_2, z0, A1, D1_2, B0_2, y1, r.k_2, TracingStateListener {
    /**
     * Each method reads first and second as different types depending on kind, so an adapter must
     * be built with the pair its kind expects.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackAdapter(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void a(W0.b_2 holder) {
        c0_2 scope = (c0_2) this.first;
        P2_2 options = (P2_2) this.second;
        io.sentry.c_2 baggage = (io.sentry.c_2) holder.e;
        // The baggage is filled only while its f flag is set; f is cleared at the end, so later
        // calls leave the entries untouched.
        if (baggage.f) {
            W0.b_2 context = scope.z();
            w_2 replayId = scope.h();
            String traceId = ((w_2) context.a).a();
            baggage.d("sentry-trace_id", traceId);
            baggage.d("sentry-public_key", options.retrieveParsedDsn().b);
            baggage.d("sentry-release", options.getRelease());
            baggage.d("sentry-environment", options.getEnvironment());
            // The replay id is written only when it differs from w_2.e.
            if (!w_2.e.equals(replayId)) {
                baggage.d("sentry-replay_id", replayId.a());
            }
            baggage.d("sentry-org_id", options.getEffectiveOrgId());
            baggage.d("sentry-transaction", null);
            if (baggage.f) {
                baggage.c = null;
            }
            baggage.d("sentry-sampled", null);
            baggage.f = false;
        }
    }

    @Override
    public void b(o0_2 transaction) {
        // Every kind clears its scope only when the finished transaction is the very instance it
        // holds, compared by reference.
        switch (this.kind) {
            case 2:
                Y2_2 tracer = (Y2_2) this.first;
                c0_2 scope = (c0_2) this.second;
                tracer.getClass();
                if (transaction == tracer) {
                    scope.r();
                    break;
                }
                break;
            case 3:
                o0_2 expected = (o0_2) this.first;
                c0_2 activityScope = (c0_2) this.second;
                int ignored = ActivityLifecycleIntegration.y;
                if (transaction == expected) {
                    activityScope.r();
                    break;
                }
                break;
            default:
                g_2 listener = (g_2) this.first;
                c0_2 gestureScope = (c0_2) this.second;
                if (transaction == listener.e) {
                    gestureScope.r();
                    break;
                }
                break;
        }
    }

    @Override
    public void c() {
        H0_2 handler = (H0_2) this.first;
        WeakReference weakReference = (WeakReference) this.second;
        // The form is not shown when the feedback options report r() as true.
        if (N1_2.c().getOptions().getFeedbackOptions().i.r()) {
            return;
        }
        // The activity is held weakly and may be gone; nothing is posted to one that is collected,
        // finishing or destroyed.
        Activity activity = (Activity) weakReference.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The handler's work must run on the UI thread, so it is posted there.
        activity.runOnUiThread(new TaskRunnable(handler, 14, activity));
    }

    @Override
    public Object d() {
        F0_2 owner = (F0_2) this.first;
        io.sentry.H0_2 reader = (io.sentry.H0_2) this.second;
        owner.getClass();
        double nextDouble = reader.nextDouble();
        // Examples: 3.0 becomes Integer 3, 3.5 stays Double 3.5, and 1e10 casts to 2147483647,
        // fails the check and stays a Double.
        int intValue = (int) nextDouble;
        // Whole numbers are returned as Integer, the rest as Double.
        return intValue == nextDouble ? Integer.valueOf(intValue) : Double.valueOf(nextDouble);
    }

    @Override
    public Object e(i_2 completer) {
        switch (this.kind) {
            case 13:
                Executor executor = (Executor) this.first;
                m_2 task = (m_2) this.second;
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                n_2 cancelListener = new n_2(atomicBoolean, 0);
                h cancellationFuture = completer.c;
                // The cancel listener is attached only when the completer has a cancellation
                // future, and it runs on k0.k_2.INSTANCE.
                if (cancellationFuture != null) {
                    cancellationFuture.a(cancelListener, k0.k_2.INSTANCE);
                }
                // The listener and the runnable share one AtomicBoolean that starts false.
                executor.execute(new l_2(atomicBoolean, completer, task, 4));
                // Kind 13 returns this label, while kind 14 returns F3.k_2.a.
                return "setForegroundAsync";
            default:
                Executor executor2 = (Executor) this.first;
                U3.i_2 callback = (U3.i_2) this.second;
                AtomicBoolean atomicBoolean2 = new AtomicBoolean(false);
                n_2 cancelListener2 = new n_2(atomicBoolean2, 1);
                h cancellationFuture2 = completer.c;
                if (cancellationFuture2 != null) {
                    cancellationFuture2.a(cancelListener2, k0.k_2.INSTANCE);
                }
                executor2.execute(new l_2(atomicBoolean2, completer, (T3.a_2) callback));
                return F3.k_2.a;
        }
    }

    @Override
    public void g(c0_2 scope) {
        switch (this.kind) {
            case 4:
                ActivityLifecycleIntegration activityLifecycleIntegration = (ActivityLifecycleIntegration) this.first;
                o0_2 transaction = (o0_2) this.second;
                int ignored = ActivityLifecycleIntegration.y;
                scope.N(new d_2(activityLifecycleIntegration, scope, transaction));
                break;
            case 7:
                g_2 listener = (g_2) this.first;
                o0_2 gestureTransaction = (o0_2) this.second;
                scope.N(new L2.a_2(listener, scope, gestureTransaction));
                break;
            case 9:
                ReadableMap userMap = (ReadableMap) this.first;
                ReadableMap dataMap = (ReadableMap) this.second;
                io.sentry.react.b_2 logger = io.sentry.react.h.r;
                // The user is cleared only when both maps are null.
                if (userMap == null && dataMap == null) {
                    scope.l(null);
                    break;
                } else {
                    // Any exception while building the user clears it instead of leaving a partial
                    // one.
                    try {
                        // A null user map counts as empty, so the data map alone still produces a
                        // user.
                        Map userValues = userMap != null ? io.sentry.react.c_2.c(userMap) : new HashMap();
                        I_2 user = D_2.b(new io.sentry.util.h(userValues), logger);
                        if (dataMap != null) {
                            HashMap hashMap = new HashMap();
                            ReadableMapKeySetIterator keySetIterator = dataMap.keySetIterator();
                            while (keySetIterator.hasNextKey()) {
                                String nextKey = keySetIterator.nextKey();
                                String string = dataMap.getString(nextKey);
                                // Keys whose value reads as a null string are left out of the
                                // data.
                                if (string != null) {
                                    hashMap.put(nextKey, string);
                                }
                            }
                            user.j = io.sentry.util.b_2.q(hashMap);
                        }
                        scope.l(user);
                        break;
                    } catch (Exception e) {
                        logger.e(o2_2.ERROR, "Failed to deserialize user from map.", e);
                        scope.l(null);
                        break;
                    }
                }
            default:
                ReadableMap values = (ReadableMap) this.first;
                String key = (String) this.second;
                // A null map removes the key, and any other map replaces the key's value with the
                // map's contents.
                if (values == null) {
                    scope.v(key);
                    break;
                } else {
                    scope.J(key, values.toHashMap());
                    break;
                }
        }
    }

    @Override
    public void onStateChanged(TracingState tracingState, boolean enabled) {
        ReactHostImpl reactHostImpl = (ReactHostImpl) this.first;
        ReactHostInspectorTarget reactHostInspectorTarget = (ReactHostInspectorTarget) this.second;
        AtomicInteger counter = ReactHostImpl.w;
        U3.h.f("state", tracingState);
        Window window = null;
        switch (tracingState) {
            case DISABLED:
                // The observer is stopped and dropped so that a later enable starts a fresh one.
                FrameTimingsObserver frameTimingsObserver = reactHostImpl.t;
                if (frameTimingsObserver != null) {
                    frameTimingsObserver.stop();
                }
                reactHostImpl.t = null;
                return;
            case ENABLED_IN_BACKGROUND_MODE:
            case ENABLED_IN_CDP_MODE:
                // When frame recording is off, enabling starts nothing and leaves reactHostImpl.t
                // unchanged.
                if (InspectorFlags.getFrameRecordingEnabled()) {
                    FrameTimingsObserver observer = new FrameTimingsObserver(enabled, new E1.m_2(5, reactHostInspectorTarget));
                    // With no current activity, the observer is given a null window.
                    Activity activity = reactHostImpl.b();
                    if (activity != null) {
                        window = activity.getWindow();
                    }
                    observer.setCurrentWindow(window);
                    observer.start();
                    reactHostImpl.t = observer;
                    return;
                }
                return;
            default:
                // Every other tracing state throws.
                throw new F3.c_2();
        }
    }

    public CallbackAdapter(Executor executor, T3.a_2 callback) {
        // Kind 14 takes the default branch of e.
        this.kind = 14;
        this.first = executor;
        this.second = (U3.i_2) callback;
    }
}
