/*
 * Runs one deferred action picked by kind on two captured objects, first and second. The actions
 * are typeface delivery, consumer and message hand-off, continuation resumption, a bounded drain
 * loop, replay state updates, work scheduling and constraint tracking, activity-recreation steps,
 * serial runnable chaining, and in the default case completing a task from a Callable. Each case
 * casts first and second to its own types, so the pair must match kind. The two constructors
 * differ only in argument order, and the second ignores its boolean; only case 5 rewrites first
 * while it drains.
 */
package app.tasks;

import android.app.Application;
import android.graphics.Typeface;
import android.util.Log;

import androidx.core.util.Consumer;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

import app.actions.LongClickAction;
import app.async.Task;
import app.constraints.ConstraintTracking;
import app.dispatch.CancellableContinuation;
import app.dispatch.Dispatcher;
import app.dispatch.ExecutorDispatcher;
import app.fonts.FontCallback;
import app.foreground.ForegroundDispatcher;
import app.limited.LimitedDispatcher;
import app.mainthread.HandlerDispatcher;
import app.messaging.MessageHandler;
import app.messaging.PendingMessage;
import app.recreate.ActivityRecreator;
import app.recreate.LifecycleCheckCallbacks;
import app.room.TransactionExecutor;
import app.scheduling.DelayedWorkTracker;
import app.support.FontTarget;
import app.support.TaskCompletionSource;
import app.work.Processor;
import app.work.WorkerWrapper;

import io.sentry.DataCategory;
import io.sentry.IConnectionStatusProvider;
import io.sentry.Sentry;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.android.replay.capture.BaseCaptureStrategy;
import io.sentry.android.replay.capture.CaptureStrategy;
import io.sentry.android.replay.capture.SessionCaptureStrategy;
import io.sentry.protocol.SentryId;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.Job;

/**
 * Runnable whose behaviour is selected by {@code kind}; each case runs one deferred action
 * on the two captured objects.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    /**
     * Not final because case 5 stores each next runnable here, so a re-dispatch of this instance
     * resumes with the task still waiting.
     */
    public Object first;
    public final Object second;

    public DispatchTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * second comes before first in this signature, and flag is not stored.
     */
    public DispatchTask(Object second, Object first, int kind, boolean flag) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                FontCallback callback = (FontCallback) this.first;
                Typeface typeface = (Typeface) this.second;
                FontTarget target = (FontTarget) callback.target;
                // With no callback target, the typeface is dropped and nothing else happens.
                if (target != null) {
                    target.applyTypeface(typeface);
                    return;
                }
                return;
            }
            case 1: {
                ((Consumer) this.first).accept(this.second);
                return;
            }
            case 2: {
                ((MessageHandler) this.first).handle((PendingMessage) this.second);
                return;
            }
            case 3: {
                ((CancellableContinuation) this.second).resumeUndispatched((ExecutorDispatcher) this.first);
                return;
            }
            case 4: {
                ((CancellableContinuation) this.first).resumeUndispatched((HandlerDispatcher) this.second);
                return;
            }
            case 5: {
                LimitedDispatcher limitedDispatcher = (LimitedDispatcher) this.second;
                Dispatcher dispatcher = limitedDispatcher.dispatcher;
                int i = 0;
                // Keep draining queued tasks; after 16 runs yield back to the dispatcher if it asks for it.
                do {
                    try {
                        ((Runnable) this.first).run();
                    } catch (Throwable error) {
                        // A failing task is reported through handleCoroutineException and the loop
                        // moves on, so one exception does not stop the tasks queued behind it.
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, error);
                    }
                    // A null from obtainTaskOrDeallocateWorker ends the loop without
                    // re-dispatching this task.
                    Runnable next = limitedDispatcher.obtainTaskOrDeallocateWorker();
                    if (next == null) {
                        return;
                    }
                    this.first = next;
                } while (++i < 16 || !dispatcher.isDispatchNeeded(limitedDispatcher));
                dispatcher.dispatch(limitedDispatcher, this);
                return;
            }
            case 6: {
                // Capture proceeds only when current.c(timestamp, replayId) is true and a capture
                // strategy exists; otherwise the else branch logs that capture was skipped.
                ReplayIntegration replayIntegration = (ReplayIntegration) this.first;
                io.sentry.android.replay.n_2 snapshot = (io.sentry.android.replay.n_2) this.second;
                long timestamp = snapshot.a;
                SentryId replayId = snapshot.replayId;
                AtomicReference stateRef = replayIntegration.r;
                io.sentry.android.replay.n_2 current = (io.sentry.android.replay.n_2) stateRef.get();
                CaptureStrategy strategy = current.captureStrategy;
                if (current.c(timestamp, replayId) && strategy != null) {
                    // The holder is shared with the callback given to captureReplay, so the callback
                    // reads the strategy that convert() returns once it is stored below.
                    Ref.ObjectRef strategyRef = new Ref.ObjectRef();
                    strategyRef.element = strategy;
                    strategy.captureReplay(false, new io.sentry.android.replay.p_2(replayIntegration, timestamp, replayId, strategyRef));
                    SentryId newReplayId = ((BaseCaptureStrategy) (strategyRef.element = strategy.convert())).getCurrentReplayId();
                    // A null id from getCurrentReplayId() falls back to SentryId.EMPTY_ID, so the
                    // stored state never carries a null id.
                    if (newReplayId == null) {
                        newReplayId = SentryId.EMPTY_ID;
                    }
                    Intrinsics.checkNotNull(newReplayId);
                    // A new state built from current replaces the reference, carrying the
                    // converted strategy held in strategyRef and its replay id.
                    stateRef.set(io.sentry.android.replay.n_2.a(current, null, newReplayId,
                            (CaptureStrategy) strategyRef.element, 3));
                } else {
                    if (replayIntegration.h_2 != null) {
                        Sentry.configureScope(null, new LongClickAction(16, replayId));
                    }
                    SentryOptions options = replayIntegration.options;
                    // options must be set by this point; if it is null, an uninitialized-property
                    // exception is thrown instead of the log.
                    if (options == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("options");
                        throw null;
                    }
                    options.getLogger().log(SentryLevel.INFO, "Replay was stopped or restarted before capture could run, not capturing replay");
                }
                return;
            }
            case 7: {
                ReplayIntegration replayIntegration = (ReplayIntegration) this.first;
                IConnectionStatusProvider.ConnectionStatus status = (IConnectionStatusProvider.ConnectionStatus) this.second;
                // The status is stored before the check, so it is kept even when no session strategy
                // is active.
                replayIntegration.connectionStatus = status;
                // Only a session strategy reacts: DISCONNECTED leads to C0, every other status to x0.
                if (((io.sentry.android.replay.n_2) replayIntegration.r.get()).captureStrategy instanceof SessionCaptureStrategy) {
                    if (status == IConnectionStatusProvider.ConnectionStatus.DISCONNECTED) {
                        replayIntegration.C0();
                        return;
                    } else {
                        ReplayIntegration.x0(replayIntegration);
                        return;
                    }
                }
                return;
            }
            case 8: {
                io.sentry.transport.RateLimiter rateLimiter = (io.sentry.transport.RateLimiter) this.second;
                ReplayIntegration replayIntegration = (ReplayIntegration) this.first;
                if (((io.sentry.android.replay.n_2) replayIntegration.r.get()).captureStrategy instanceof SessionCaptureStrategy) {
                    // As in case 7, only a session strategy reacts: C0 runs when rate limiting is
                    // active for DataCategory.All or DataCategory.Replay, and x0 runs otherwise.
                    if (rateLimiter.isActiveForCategory(DataCategory.All) || rateLimiter.isActiveForCategory(DataCategory.Replay)) {
                        replayIntegration.C0();
                        return;
                    } else {
                        ReplayIntegration.x0(replayIntegration);
                        return;
                    }
                }
                return;
            }
            case 9: {
                Logger.get().debug(DelayedWorkTracker.TAG, "Scheduling work " + ((WorkSpec) this.first).id);
                ((DelayedWorkTracker) this.second).scheduler.schedule((WorkSpec) this.first);
                return;
            }
            case 10: {
                Processor processor = ((ForegroundDispatcher) this.second).workManager.processor;
                String workSpecId = (String) this.first;
                WorkSpec workSpec;
                // The spec is looked up under the processor lock, and that lock is released before
                // the dispatcher's lock is taken, so this case never holds both at once.
                synchronized (processor.lock) {
                    WorkerWrapper wrapper = processor.getWorkerWrapperUnsafe(workSpecId);
                    if (wrapper != null) {
                        workSpec = wrapper.workSpec;
                    } else {
                        workSpec = null;
                    }
                }
                // Only work known to the processor that has constraints is tracked. The spec and
                // the job returned by ConstraintTracking.listen are stored under the same
                // generational id while the dispatcher lock is held, so both maps change together.
                if (workSpec != null && workSpec.hasConstraints()) {
                    synchronized (((ForegroundDispatcher) this.second).lock) {
                        ((ForegroundDispatcher) this.second).workSpecById.put(WorkSpecKt.generationalId(workSpec), workSpec);
                        ForegroundDispatcher foregroundDispatcher = (ForegroundDispatcher) this.second;
                        Job job = ConstraintTracking.listen(foregroundDispatcher.constraintsTracker, workSpec,
                                (Dispatcher) foregroundDispatcher.taskExecutor.dispatcher, foregroundDispatcher);
                        ((ForegroundDispatcher) this.second).trackedWorkSpecs.put(WorkSpecKt.generationalId(workSpec), job);
                    }
                }
                return;
            }
            case 11: {
                ((LifecycleCheckCallbacks) this.first).currentlyRecreatingActivity = this.second;
                return;
            }
            case 12: {
                ((Application) this.first).unregisterActivityLifecycleCallbacks((LifecycleCheckCallbacks) this.second);
                return;
            }
            case 13: {
                Object token = this.second;
                Object activityThread = this.first;
                // performStopActivity is called by reflection, using the three-argument form when
                // it was found and the two-argument form otherwise. A plain RuntimeException whose
                // message starts with "Unable to stop" is rethrown; other RuntimeExceptions are
                // swallowed silently, and any other throwable is logged and swallowed.
                try {
                    Method method = ActivityRecreator.performStopActivity3Params;
                    if (method != null) {
                        method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreator.performStopActivity2Params.invoke(activityThread, token, Boolean.FALSE);
                    }
                    return;
                } catch (RuntimeException e) {
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null) {
                        if (e.getMessage().startsWith("Unable to stop")) {
                            throw e;
                        }
                    }
                    return;
                } catch (Throwable error) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", error);
                    return;
                }
            }
            case 14: {
                // The finally calls scheduleNext under syncLock even when the runnable throws, so
                // a failing runnable still lets the next one be scheduled.
                try {
                    ((Runnable) this.second).run();
                    return;
                } finally {
                    synchronized (((TransactionExecutor) this.first).syncLock) {
                        ((TransactionExecutor) this.first).scheduleNext();
                    }
                }
            }
            default: {
                // The default case completes the source's task from the Callable. A returned value
                // becomes the result, a CancellationException cancels the task, and any other
                // Exception goes to setError. If trySetResult returns false, the
                // IllegalStateException thrown is itself caught below and passed to setError; a
                // failed cancel, by contrast, propagates out of run().
                TaskCompletionSource source = (TaskCompletionSource) this.first;
                Task task = (Task) source.task;
                try {
                    if (task.trySetResult(((Callable) this.second).call())) {
                        return;
                    } else {
                        throw new IllegalStateException("Cannot set the result of a completed task.");
                    }
                } catch (CancellationException ignored) {
                    if (task.trySetCancelled()) {
                        return;
                    } else {
                        throw new IllegalStateException("Cannot cancel a completed task.");
                    }
                } catch (Exception error) {
                    source.setError(error);
                    return;
                }
            }
        }
    }
}
