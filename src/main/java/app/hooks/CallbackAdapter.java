/*
 * One class implements several single-method callback interfaces, so one object can serve as
 * whichever callback a caller needs. Each instance holds two untyped operands, first and second.
 * Each method casts them to the types it expects, so the constructor pair must match the callback
 * the object is used as, or a ClassCastException is thrown on the first call. Where one method
 * serves several uses, kind picks the branch. The work covers Sentry scope updates (transactions,
 * users, contexts and baggage), scheduling executor work with cancellation, and starting or
 * stopping frame timing observation on a React host.
 */
package app.hooks;

import android.app.Activity;
import android.view.Window;

import androidx.emoji2.text.l_2;
import androidx.work.DirectExecutor;

import b0.k_2;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.devsupport.InspectorFlags;
import com.facebook.react.devsupport.inspector.FrameTimingsObserver;
import com.facebook.react.devsupport.inspector.TracingState;
import com.facebook.react.devsupport.inspector.TracingStateListener;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactHostInspectorTarget;

import io.sentry.Baggage;
import io.sentry.D1_2;
import io.sentry.F0_2;
import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.ObjectReader;
import io.sentry.PropagationContext;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.Sentry;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.SentryTracer;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.B0_2;
import io.sentry.android.core.H0_2;
import io.sentry.android.core.d_2;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.protocol.D_2;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.User;

import app.update.TaskRunnable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import k0.n_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r.h;
import r.i_2;

import u0.m_2;

/**
 * Callback shared by several listeners; {@code kind} selects what each call does.
 */
public final class CallbackAdapter implements k_2, Scope.IWithTransaction, Scope.IWithPropagationContext, D1_2, B0_2, ScopeCallback, r.k_2, TracingStateListener {
    /**
     * Read only by accept(ITransaction), attachCompleter and run; the other methods ignore it.
     */
    public final int kind;
    /**
     * Operand whose runtime type depends on the method and kind: for example an IScope, an
     * Executor, a ReadableMap or an activity WeakReference.
     */
    public final Object first;
    public final Object second;

    /**
     * Arguments come in the order first, kind, second, not in the order the fields are declared.
     */
    public CallbackAdapter(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Writes baggage entries from the scope held in first and the SentryOptions held in second:
     * trace id, DSN public key, release, environment, an optional replay id and org id. The
     * transaction and sampled entries are passed null and the sample rate is cleared.
     */
    @Override
    public void accept(PropagationContext propagationContext) {
        IScope scope = (IScope) this.first;
        SentryOptions options = (SentryOptions) this.second;
        Baggage baggage = propagationContext.baggage;
        // The baggage is filled only while it is mutable; the flag is cleared at the end, so later
        // calls leave the entries untouched.
        if (baggage.mutable) {
            // Trace and replay ids come from the scope in first, not from the propagationContext
            // argument, whose baggage is the only part written.
            PropagationContext context = scope.getPropagationContext();
            SentryId replayId = scope.getReplayId();
            String traceId = context.traceId.a();
            baggage.set("sentry-trace_id", traceId);
            baggage.set("sentry-public_key", options.retrieveParsedDsn().b);
            baggage.set("sentry-release", options.getRelease());
            baggage.set("sentry-environment", options.getEnvironment());
            // The replay id is written only when it differs from SentryId.EMPTY_ID.
            if (!SentryId.EMPTY_ID.equals(replayId)) {
                baggage.set("sentry-replay_id", replayId.a());
            }
            baggage.set("sentry-org_id", options.getEffectiveOrgId());
            baggage.set("sentry-transaction", null);
            if (baggage.mutable) {
                baggage.sampleRate = null;
            }
            baggage.set("sentry-sampled", null);
            baggage.mutable = false;
        }
    }

    /**
     * Uses reference equality, so the scope's transaction is cleared only when the argument is the
     * very same instance. For kinds 2 and 3 that instance is first; for any other kind it is the
     * gesture listener's activeTransaction. An equal but distinct object leaves the scope
     * unchanged.
     */
    @Override
    public void accept(ITransaction transaction) {
        switch (this.kind) {
            case 2:
                SentryTracer tracer = (SentryTracer) this.first;
                IScope scope = (IScope) this.second;
                tracer.getClass();
                if (transaction == tracer) {
                    scope.clearTransaction();
                    break;
                }
                break;
            case 3:
                ITransaction expected = (ITransaction) this.first;
                IScope activityScope = (IScope) this.second;
                int ignored = ActivityLifecycleIntegration.y;
                if (transaction == expected) {
                    activityScope.clearTransaction();
                    break;
                }
                break;
            default:
                SentryGestureListener listener = (SentryGestureListener) this.first;
                IScope gestureScope = (IScope) this.second;
                if (transaction == listener.activeTransaction) {
                    gestureScope.clearTransaction();
                    break;
                }
                break;
        }
    }

    /**
     * Shows the feedback dialog held in first on the activity weakly held in second. It returns
     * early when the i.r() check on the current Sentry feedback options is true.
     */
    @Override
    public void c() {
        H0_2 dialog = (H0_2) this.first;
        WeakReference activityRef = (WeakReference) this.second;
        if (Sentry.getCurrentScopes().getOptions().getFeedbackOptions().i.r()) {
            return;
        }
        // The weak reference does not keep the activity alive, so get() may return null once it is
        // collected; the same check also skips activities that are finishing or destroyed.
        Activity activity = (Activity) activityRef.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The dialog must be shown on the UI thread, so it is posted there.
        activity.runOnUiThread(new TaskRunnable(dialog, 14, activity));
    }

    @Override
    public Object d() {
        // Reads one number from the reader in second and narrows it to Integer when no precision
        // is lost.
        F0_2 owner = (F0_2) this.first;
        ObjectReader reader = (ObjectReader) this.second;
        owner.getClass();
        double nextDouble = reader.nextDouble();
        // Example: 3.0 casts to 3 and compares equal, giving Integer 3, while 3.5 casts to 3 and
        // gives Double 3.5. Values outside int range, such as 1e10, cast to Integer.MAX_VALUE,
        // fail the comparison and stay Double.
        int intValue = (int) nextDouble;
        // Whole numbers are returned as Integer, the rest as Double.
        return intValue == nextDouble ? Integer.valueOf(intValue) : Double.valueOf(nextDouble);
    }

    /**
     * Both branches make a fresh AtomicBoolean and give it to a listener on the completer's
     * cancellation future and to the wrapper the executor in first runs. The listener and the task
     * share that flag, and each call gets its own.
     */
    @Override
    public Object attachCompleter(i_2 completer) {
        switch (this.kind) {
            case 13:
                Executor executor = (Executor) this.first;
                m_2 task = (m_2) this.second;
                AtomicBoolean cancelled = new AtomicBoolean(false);
                n_2 cancelListener = new n_2(cancelled, 0);
                h cancellationFuture = completer.cancellationFuture;
                // The cancel listener is attached only when the completer has a cancellation
                // future, and it runs on DirectExecutor.INSTANCE.
                if (cancellationFuture != null) {
                    // The listener is registered before execute, so it is in place before the task
                    // can start.
                    cancellationFuture.addListener(cancelListener, DirectExecutor.INSTANCE);
                }
                executor.execute(new l_2(cancelled, completer, task, 4));
                // Kind 13 returns this label, while kind 14 returns Unit.INSTANCE.
                return "setForegroundAsync";
            default:
                Executor executor2 = (Executor) this.first;
                Lambda callback = (Lambda) this.second;
                AtomicBoolean cancelled2 = new AtomicBoolean(false);
                n_2 cancelListener2 = new n_2(cancelled2, 1);
                h cancellationFuture2 = completer.cancellationFuture;
                if (cancellationFuture2 != null) {
                    cancellationFuture2.addListener(cancelListener2, DirectExecutor.INSTANCE);
                }
                // Kind 14 wraps the Function0 given to the second constructor, through a different
                // l_2 constructor from the m_2 task of kind 13.
                executor2.execute(new l_2(cancelled2, completer, (Function0) callback));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kinds 4 and 7 defer work to scope.withTransaction with a callback built from the integration
     * or gesture listener, the scope and the transaction. Kind 9 replaces the scope's user. Any
     * other kind sets or removes the context named by second.
     */
    @Override
    public void run(IScope scope) {
        switch (this.kind) {
            case 4:
                ActivityLifecycleIntegration activityLifecycleIntegration = (ActivityLifecycleIntegration) this.first;
                ITransaction transaction = (ITransaction) this.second;
                int ignored = ActivityLifecycleIntegration.y;
                scope.withTransaction(new d_2(activityLifecycleIntegration, scope, transaction));
                break;
            case 7:
                SentryGestureListener listener = (SentryGestureListener) this.first;
                ITransaction gestureTransaction = (ITransaction) this.second;
                scope.withTransaction(new L2.a_2(listener, scope, gestureTransaction));
                break;
            case 9:
                ReadableMap userMap = (ReadableMap) this.first;
                ReadableMap dataMap = (ReadableMap) this.second;
                io.sentry.react.b_2 logger = io.sentry.react.RNSentryModuleImpl.logger;
                // Only both maps being null clears the user. With userMap null and dataMap
                // present, a user is still built, starting from an empty map.
                if (userMap == null && dataMap == null) {
                    scope.setUser(null);
                    break;
                } else {
                    try {
                        Map userValues = userMap != null ? io.sentry.react.c_2.c(userMap) : new HashMap();
                        User user = D_2.b(new io.sentry.util.MapObjectReader(userValues), logger);
                        if (dataMap != null) {
                            HashMap userData = new HashMap();
                            ReadableMapKeySetIterator keySetIterator = dataMap.keySetIterator();
                            while (keySetIterator.hasNextKey()) {
                                String nextKey = keySetIterator.nextKey();
                                // Entries whose getString returns null are skipped, so user.data
                                // receives only non-null strings.
                                String value = dataMap.getString(nextKey);
                                if (value != null) {
                                    userData.put(nextKey, value);
                                }
                            }
                            user.data = io.sentry.util.b_2.q(userData);
                        }
                        scope.setUser(user);
                        break;
                    } catch (Exception e) {
                        logger.e(SentryLevel.ERROR, "Failed to deserialize user from map.", e);
                        scope.setUser(null);
                        break;
                    }
                }
            default:
                ReadableMap values = (ReadableMap) this.first;
                String key = (String) this.second;
                // A null map removes the context under key; otherwise the toHashMap() result of
                // the map is stored under that key.
                if (values == null) {
                    scope.removeContexts(key);
                    break;
                } else {
                    scope.setContexts(key, values.toHashMap());
                    break;
                }
        }
    }

    @Override
    public void onStateChanged(TracingState tracingState, boolean enabled) {
        // Reacts to inspector tracing changes by managing reactHostImpl.frameTimingsObserver.
        ReactHostImpl reactHostImpl = (ReactHostImpl) this.first;
        ReactHostInspectorTarget reactHostInspectorTarget = (ReactHostInspectorTarget) this.second;
        AtomicInteger counter = ReactHostImpl.w;
        Intrinsics.checkNotNullParameter(tracingState, "state");
        Window window = null;
        switch (tracingState) {
            case DISABLED:
                FrameTimingsObserver frameTimingsObserver = reactHostImpl.frameTimingsObserver;
                if (frameTimingsObserver != null) {
                    frameTimingsObserver.stop();
                }
                // The field is set to null even when it already was, so the next enable starts
                // from no stored observer.
                reactHostImpl.frameTimingsObserver = null;
                return;
            case ENABLED_IN_BACKGROUND_MODE:
            case ENABLED_IN_CDP_MODE:
                // When frame recording is off, enabling starts nothing and leaves
                // reactHostImpl.frameTimingsObserver unchanged.
                if (InspectorFlags.getFrameRecordingEnabled()) {
                    // The enabled flag and a callback built with reactHostInspectorTarget are
                    // passed to the new observer.
                    FrameTimingsObserver observer = new FrameTimingsObserver(enabled, new E1.m_2(5, reactHostInspectorTarget));
                    Activity activity = reactHostImpl.getCurrentActivity();
                    if (activity != null) {
                        // With no current activity the window stays null and is passed to the
                        // observer as null.
                        window = activity.getWindow();
                    }
                    observer.setCurrentWindow(window);
                    observer.start();
                    reactHostImpl.frameTimingsObserver = observer;
                    return;
                }
                return;
            default:
                // Reached only for a TracingState constant not handled above.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The cast to Lambda means the callback must be a Kotlin Lambda subclass; any other Function0
     * throws a ClassCastException here.
     */
    public CallbackAdapter(Executor executor, Function0 callback) {
        // Kind 14 takes the default branch of attachCompleter.
        this.kind = 14;
        this.first = executor;
        this.second = (Lambda) callback;
    }
}
