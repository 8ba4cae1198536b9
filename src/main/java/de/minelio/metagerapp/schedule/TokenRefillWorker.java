package de.minelio.metagerapp.schedule;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactHost;
import com.facebook.react.ReactInstanceEventListener;

import com.facebook.react.jstasks.HeadlessJsTaskConfig;
import com.facebook.react.jstasks.HeadlessJsTaskContext;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableMap;

import de.minelio.metagerapp.MainApplication;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import androidx.work.ListenableWorker.Result;

/**
 * The background token-refill worker.
 *
 * The refill itself runs in JavaScript. This worker starts the app's refill task through React
 * and waits for the task to report its outcome.
 */
public final class TokenRefillWorker extends Worker {
    private static final String TAG = "MineLioTokenRefill";

    /** The key under which the JavaScript bundle registers the refill as a headless task. */
    public static final String TASK_KEY = "TokenRefill";

    /** How long the headless task may run before React ends it: within the worker's 60 s wait. */
    public static final long TASK_TIMEOUT_MS = 30000L;

    /**
     * The outcome the asynchronous part of doWork reported, handed from the callback thread to
     * the worker thread waiting for it.
     */
    public final AtomicReference<Result> result = new AtomicReference<>();

    public final CountDownLatch completionLatch = new CountDownLatch(1);

    /** Whether doWork has already given up waiting for the refill. */
    public final AtomicBoolean timedOut = new AtomicBoolean(false);

    public TokenRefillWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public final Result doWork() {
        Context context = getApplicationContext();
        ReactApplication reactApplication = context instanceof ReactApplication ? (ReactApplication) context : null;
        ReactHost reactHost = reactApplication != null
                ? (ReactHost) ((MainApplication) reactApplication).reactHost.getValue()
                : null;

        if (reactHost == null) {
            // Without a ReactHost nothing can run the refill, so retrying would not help.
            Log.e(TAG, "no ReactHost: the background refill cannot run");
            return Result.failure();
        }

        // Only a String value is used. A missing or differently typed entry leaves alarm null, and
        // the event then carries no alarm.
        Object alarmValue = getInputData().getKeyValueMap().get("alarm");
        String alarm = alarmValue instanceof String ? (String) alarmValue : null;

        // React must be entered on the UI thread.
        UiThreadUtil.runOnUiThread(() -> {
            ReactContext reactContext = reactHost.getCurrentReactContext();
            if (reactContext != null) {
                scheduleBackgroundRefill(reactContext, alarm);
            } else {
                // Registered before start, so the refill is scheduled once the new instance is
                // initialized; it then removes itself, so later instances do not run it again.
                reactHost.addReactInstanceEventListener(new ReactInstanceEventListener() {
                    @Override
                    public void onReactContextInitialized(ReactContext initialized) {
                        reactHost.removeReactInstanceEventListener(this);
                        scheduleBackgroundRefill(initialized, alarm);
                    }
                });
                reactHost.start();
            }
        });

        boolean ended;
        try {
            // Waits at most 60 000 ms (60 s). The result is read only after this wait, so a report
            // arriving later is not used by this run.
            ended = completionLatch.await(60000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException error) {
            // Rethrows the InterruptedException unchanged and unchecked.
            throw sneakyThrow(error);
        }

        if (!ended) {
            timedOut.set(true);
            Log.w(TAG, "the background refill did not complete within its window");
            return retryOrFailure();
        }

        Result reported = result.get();
        // A release without a reported outcome is handled like a timeout.
        return reported == null ? retryOrFailure() : reported;
    }

    /** Retries the run unless this was the last allowed attempt. */
    public final Result retryOrFailure() {
        // getRunAttemptCount starts at 0, so attempts 0 and 1 retry and attempt 2 fails: at most
        // three runs in all.
        if (getRunAttemptCount() + 1 >= 3) {
            return Result.failure();
        }
        return Result.retry();
    }

    public final void scheduleBackgroundRefill(ReactContext context, String alarm) {
        CountDownLatch latch = completionLatch;
        AtomicReference<Result> holder = result;
        HeadlessJsTaskContext taskContext = HeadlessJsTaskContext.getInstance(context);
        // Stays -1 until startTask returns, because the listener is registered before any task id
        // exists.
        AtomicInteger receipt = new AtomicInteger(-1);

        RefillListener listener = new RefillListener(receipt, taskContext, this);

        WritableMap event = Arguments.createMap();
        // The alarm that triggered this run travels with the task.
        if (alarm != null) {
            event.putString("alarm", alarm);
        }

        // Register before the task starts, so no report from it can be missed.
        taskContext.addTaskEventListener(listener);

        try {
            HeadlessJsTaskConfig task = new HeadlessJsTaskConfig(TASK_KEY, event, TASK_TIMEOUT_MS, false);
            int taskId;
            // The id is drawn and the task started under the taskContext lock, so code that also
            // locks the taskContext never sees the counter moved before its task has started.
            synchronized (taskContext) {
                taskId = taskContext.startTask(task);
            }
            receipt.set(taskId);
            String who = alarm != null ? " (" + alarm + ")" : "";
            Log.i(TAG, "the background refill started".concat(who));
        } catch (IllegalStateException error) {
            // The task cannot start while the app is in the foreground; the app refills on its own then.
            taskContext.removeTaskEventListener(listener);
            Log.i(TAG, "the app is in the foreground; its own scheduler owns the refill");
            // A foreground run returns success, so WorkManager does not run it again.
            holder.set(Result.success());
            latch.countDown();
        } catch (Exception error) {
            taskContext.removeTaskEventListener(listener);
            Log.w(TAG, "the background refill task could not be started", error);
            // Start failures follow the same three-run limit as timeouts.
            holder.set(retryOrFailure());
            latch.countDown();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
