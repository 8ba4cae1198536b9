package app.update;

import A2.h;

import E1.A_2;

import S.y;

import android.app.Activity;
import android.app.Application;
import android.view.Choreographer;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.queue.MessageQueueThreadImpl;
import com.facebook.react.common.futures.SimpleSettableFuture;

import io.sentry.G1_2;
import io.sentry.ILogger;
import io.sentry.P2_2;
import io.sentry.ShutdownHookIntegration;
import io.sentry.W1_2;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.AnrIntegration;
import io.sentry.android.core.D0_2;
import io.sentry.android.core.FeedbackShakeIntegration;
import io.sentry.android.core.H0_2;
import io.sentry.android.core.H_2;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.anr.AnrProfilingIntegration;
import io.sentry.android.core.internal.util.r_2;
import io.sentry.android.core.j0_2;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.android.replay.util.i_2;
import io.sentry.android.replay.util.j_2;
import io.sentry.c3_2;
import io.sentry.i0_2;
import io.sentry.m0_2;
import io.sentry.ndk.NativeScope;
import io.sentry.o2_2;
import io.sentry.protocol.I_2;
import io.sentry.react.n_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import l1.k_2;

/**
 * One runnable for many unrelated jobs. kind picks the branch, and payload and receiver are cast
 * to whatever that branch expects, so a mismatched pair fails with ClassCastException when run,
 * not when built.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object payload;

    /**
     * The first argument becomes payload and the third becomes receiver; callers must pass them in
     * the order the chosen kind reads them.
     */
    public TaskRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.receiver = obj2;
    }

    public TaskRunnable(ActivityLifecycleIntegration activityLifecycleIntegration, m0_2 first, m0_2 second) {
        this.kind = 9;
        this.payload = first;
        this.receiver = second;
    }

    /**
     * Always kind 1, which invokes the callback with obj when run.
     */
    public TaskRunnable(InstallCallback installCallback, Object obj) {
        this.kind = 1;
        this.receiver = installCallback;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Runs the download in the background, then hands the result to the callback on the main thread
                DownloadReference download = (DownloadReference) this.payload;
                InstallCallback callback = (InstallCallback) this.receiver;
                // The result is posted even when null; the callback decides what to do with it.
                Object result = download.invoke();
                AppExecutors.mainHandler.post(new TaskRunnable(callback, result));
                return;
            }
            case 1: {
                ((InstallCallback) this.receiver).invoke(this.payload);
                return;
            }
            case 2: {
                ((A_2) this.payload).k((h) this.receiver);
                return;
            }
            case 3: {
                MessageQueueThreadImpl.a((SimpleSettableFuture) this.payload, (Callable) this.receiver);
                return;
            }
            case 4: {
                // Cases 4 and 6 do the same work but keep the command in opposite fields.
                Runnable runnable = (Runnable) this.payload;
                y executor = (y) this.receiver;
                U3.h.f("$command", runnable);
                U3.h.f("this$0", executor);
                // executor.a() runs whether or not the command throws, and the exception still
                // propagates afterwards.
                try {
                    runnable.run();
                } finally {
                    executor.a();
                }
                return;
            }
            case 5: {
                String code = (String) this.receiver;
                f3.f_2 client = (f3.f_2) this.payload;
                f3.g_2 webView = client.a;
                webView.c(code, webView.getUrl());
                return;
            }
            case 6: {
                // Here the executor is the payload and the command is the receiver, the reverse of
                // case 4.
                y executor = (y) this.payload;
                Runnable runnable = (Runnable) this.receiver;
                executor.getClass();
                try {
                    runnable.run();
                } finally {
                    executor.a();
                }
                return;
            }
            case 7: {
                i0_2 executor = (i0_2) this.receiver;
                G1_2 it = (G1_2) this.payload;
                executor.a(it.k().getShutdownTimeoutMillis());
                return;
            }
            case 8: {
                ShutdownHookIntegration integration = (ShutdownHookIntegration) this.payload;
                SentryAndroidOptions options = (SentryAndroidOptions) this.receiver;
                integration.d.addShutdownHook(integration.e);
                options.getLogger().g(o2_2.DEBUG, "ShutdownHookIntegration installed.");
                io.sentry.util.b_2.a("ShutdownHook");
                return;
            }
            case 9:
                ActivityLifecycleIntegration.l((m0_2) this.payload, (m0_2) this.receiver);
                return;
            case 10: {
                SentryAndroidOptions options = (SentryAndroidOptions) this.receiver;
                AnrIntegration integration = (AnrIntegration) this.payload;
                io.sentry.util.a_2 lock = integration.f;
                // h runs only while e is false, checked under the lock. The lock is released on
                // both paths, and a failure in close is attached to the original throwable rather
                // than replacing it.
                lock.h();
                try {
                    if (!integration.e) {
                        integration.h(options);
                    }
                } catch (Throwable throwable) {
                    try {
                        lock.close();
                    } catch (Throwable suppressed) {
                        throwable.addSuppressed(suppressed);
                    }
                    throw throwable;
                }
                lock.close();
                return;
            }
            case 11: {
                ((H_2) this.payload).l((ILogger) this.receiver);
                return;
            }
            case 12: {
                SentryAndroidOptions options = (SentryAndroidOptions) this.receiver;
                FeedbackShakeIntegration integration = (FeedbackShakeIntegration) this.payload;
                D0_2 detector = integration.e;
                Application application = integration.d;
                ILogger logger = options.getLogger();
                // Setting the logger and calling b happen together under the detector's monitor.
                synchronized (detector) {
                    detector.f = logger;
                    detector.b(application);
                }
                return;
            }
            case 13: {
                Activity activity = (Activity) this.receiver;
                FeedbackShakeIntegration integration = (FeedbackShakeIntegration) this.payload;
                // The dialog is shown only for a live activity; any failure is logged here, not
                // rethrown.
                if (integration.g && !integration.h(activity) && !activity.isFinishing() && !activity.isDestroyed()) {
                    H0_2 feedbackDialog = null;
                    try {
                        integration.j.getClass();
                        feedbackDialog = new H0_2(activity);
                        feedbackDialog.show();
                    } catch (Throwable throwable) {
                        // feedbackDialog is still null if construction failed, so l is only called
                        // for a dialog that exists.
                        if (feedbackDialog != null) {
                            integration.l(feedbackDialog);
                        }
                        integration.f.getLogger().e(o2_2.ERROR, "Failed to show feedback dialog on shake.", throwable);
                    }
                }
                return;
            }
            case 14: {
                Activity activity = (Activity) this.receiver;
                H0_2 dialog = (H0_2) this.payload;
                dialog.getClass();
                // Checked when the task runs, since the activity can finish between posting and
                // running.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.show();
                }
                return;
            }
            case 15: {
                io.sentry.android.core.anr.d_2 manager = (io.sentry.android.core.anr.d_2) this.receiver;
                AnrProfilingIntegration integration = (AnrProfilingIntegration) this.payload;
                integration.getClass();
                // A null manager is skipped. Only IOException from close is logged; other
                // throwables propagate.
                if (manager != null) {
                    try {
                        manager.close();
                    } catch (IOException exception) {
                        integration.l.g(o2_2.WARNING, "Failed to close AnrProfileManager");
                    }
                }
                return;
            }
            case 16: {
                r_2 frameMetricsCollector = (r_2) this.payload;
                ILogger logger = (ILogger) this.receiver;
                // Choreographer.getInstance throws on a thread without a Looper. This is logged,
                // and the field lookup below still runs.
                try {
                    frameMetricsCollector.n = Choreographer.getInstance();
                } catch (Throwable throwable) {
                    logger.e(o2_2.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", throwable);
                }
                try {
                    // Reflective read of a hidden field; only NoSuchFieldException is caught here.
                    frameMetricsCollector.o = Choreographer.class.getDeclaredField("mLastFrameTimeNanos");
                    frameMetricsCollector.o.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    logger.e(o2_2.ERROR, "Unable to get the frame timestamp from the choreographer: ", e);
                }
                return;
            }
            case 17: {
                I_2 user = (I_2) this.receiver;
                io.sentry.android.ndk.c_2 nativeScopeObserver = (io.sentry.android.ndk.c_2) this.payload;
                NativeScope scope = nativeScopeObserver.b;
                // A null user clears the native user instead of setting one.
                if (user != null) {
                    String id = user.e;
                    String email = user.d;
                    String ipAddress = user.g;
                    String username = user.f;
                    scope.getClass();
                    NativeScope.nativeSetUser(id, email, ipAddress, username);
                    return;
                }
                scope.getClass();
                NativeScope.nativeRemoveUser();
                return;
            }
            case 18: {
                io.sentry.e_2 breadcrumb = (io.sentry.e_2) this.receiver;
                io.sentry.android.ndk.c_2 nativeScopeObserver = (io.sentry.android.ndk.c_2) this.payload;
                P2_2 options = nativeScopeObserver.a;
                o2_2 breadcrumbLevel = breadcrumb.l;
                // Locale.ROOT keeps the name ASCII, so INFO becomes info even under a Turkish
                // locale, where toLowerCase() would give a dotless ı.
                String level = breadcrumbLevel != null ? breadcrumbLevel.name().toLowerCase(Locale.ROOT) : null;
                String timestamp = t0.f_2.m(breadcrumb.c());
                // data stays null when the map is empty or cannot be serialized; the breadcrumb is
                // still sent without it.
                String data = null;
                try {
                    Map breadcrumbData = breadcrumb.b();
                    if (!breadcrumbData.isEmpty()) {
                        data = options.getSerializer().e(breadcrumbData);
                    }
                } catch (Throwable throwable) {
                    options.getLogger().d(o2_2.ERROR, throwable, "Breadcrumb data is not serializable.");
                }
                NativeScope scope = nativeScopeObserver.b;
                String category = breadcrumb.g;
                String message = breadcrumb.j;
                String type = breadcrumb.h;
                scope.getClass();
                NativeScope.nativeAddBreadcrumb(level, category, message, type, timestamp, data);
                return;
            }
            case 19: {
                String key = (String) this.receiver;
                io.sentry.android.ndk.c_2 nativeScopeObserver = (io.sentry.android.ndk.c_2) this.payload;
                NativeScope scope = nativeScopeObserver.b;
                scope.getClass();
                NativeScope.nativeRemoveTag(key);
                return;
            }
            case 20: {
                c3_2 traceContext = (c3_2) this.receiver;
                io.sentry.android.ndk.c_2 nativeScopeObserver = (io.sentry.android.ndk.c_2) this.payload;
                NativeScope scope = nativeScopeObserver.b;
                String traceId = traceContext.d.a();
                String spanId = traceContext.e.a();
                scope.getClass();
                NativeScope.nativeSetTrace(traceId, spanId);
                return;
            }
            case 21: {
                CountDownLatch latch = (CountDownLatch) this.receiver;
                ReplayIntegration integration = (ReplayIntegration) this.payload;
                int ignored = ReplayIntegration.s;
                try {
                    integration.z0();
                    // E0(false) and countDown run on success and failure alike, so a thread
                    // awaiting the latch is released even when z0 throws.
                    integration.E0(false);
                    latch.countDown();
                    return;
                } catch (Throwable throwable) {
                    integration.E0(false);
                    latch.countDown();
                    throw throwable;
                }
            }
            case 22: {
                Date date = (Date) this.receiver;
                io.sentry.android.replay.capture.d_2 captureStrategy = (io.sentry.android.replay.capture.d_2) this.payload;
                captureStrategy.n(date);
                return;
            }
            case 23: {
                File segmentFile = (File) this.payload;
                io.sentry.android.replay.capture.h captureStrategy = (io.sentry.android.replay.capture.h) this.receiver;
                io.sentry.util.b_2.g(segmentFile);
                captureStrategy.l(-1);
                return;
            }
            case 24: {
                P2_2 options = (P2_2) this.receiver;
                j0_2 task = (j0_2) this.payload;
                // Failures are logged, not rethrown, so the exception never reaches the executor.
                try {
                    task.run();
                } catch (Throwable throwable) {
                    options.getLogger().e(o2_2.ERROR, "Failed to execute task ReplayIntegration.finalize_previous_replay", throwable);
                }
                return;
            }
            case 25: {
                i_2 executor = (i_2) this.receiver;
                Runnable task = (Runnable) this.payload;
                try {
                    task.run();
                } catch (Throwable throwable) {
                    // The task is named in the message only when it is a j_2.
                    executor.e.getLogger().e(o2_2.ERROR, "Failed to execute task " + (task instanceof j_2 ? ((j_2) task).d : ""), throwable);
                }
                return;
            }
            case 26: {
                Promise promise = (Promise) this.receiver;
                W1_2 source = (W1_2) this.payload;
                try {
                    // Choreographer.getInstance fails on a thread without a Looper; the promise is
                    // then rejected so it does not stay pending.
                    Choreographer.getInstance().postFrameCallback(new n_2(source, promise));
                } catch (Exception e) {
                    promise.reject("Failed to receive the instance of Choreographer", e);
                }
                return;
            }
            case 27: {
                t0.j_2 value = (t0.j_2) this.receiver;
                l0.d_2 container = (l0.d_2) this.payload;
                // Listeners are walked while holding container.k, and each receives false as the
                // second argument.
                synchronized (container.k) {
                    for (l0.b_2 listener : (ArrayList<l0.b_2>) container.j) {
                        listener.a(value, false);
                    }
                }
                return;
            }
            case 28: {
                k_2 owner = (k_2) this.payload;
                Runnable runnable = (Runnable) this.receiver;
                U3.h.f("this$0", owner);
                U3.h.f("$runnable", runnable);
                try {
                    // 10 is Process.THREAD_PRIORITY_BACKGROUND. A failure to set it is ignored, so
                    // the runnable always runs.
                    android.os.Process.setThreadPriority(10);
                } catch (Throwable ignored) {
                }
                runnable.run();
                return;
            }
            // Every kind not matched above, 29 included, lands here.
            default: {
                l0.i_2 listener = (l0.i_2) this.receiver;
                m0.d_2 manager = (m0.d_2) this.payload;
                manager.b.w(listener, 3);
                return;
            }
        }
    }
}
