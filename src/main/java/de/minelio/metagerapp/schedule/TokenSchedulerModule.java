package de.minelio.metagerapp.schedule;

import collections.CollectionsKt;

import workcore.CancelWorkRunnable;
import workcore.SerialTaskExecutor;
import workcore.WorkRequestBuilder;

import annotations.ReactModuleAnnotation;

import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;

import de.minelio.metagerapp.specs.NativeTokenSchedulerSpec;

import io.sentry.config.WorkDataSerializer;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import work.Constraints;
import work.InputData;
import work.OneTimeWorkRequestBuilder;
import work.WorkRequest;
import work.WorkRequestLists;

import workimpl.EnqueueRunnable;
import workimpl.WorkManagerImpl;

import workmodel.OperationLauncher;
import workmodel.WorkRequestSpec;

import workconstraints.TriggerSet;

import refill.TokenSchedulerCompanion;

/**
 * Handles the token refill with a background task (WorkManager).
 *
 * This is called from JavaScript to (re)schedule the next refill after a given delay.
 */
@ReactModuleAnnotation(name = TokenSchedulerModule.NAME)
public final class TokenSchedulerModule extends NativeTokenSchedulerSpec {
    public static final String NAME = "NativeTokenScheduler";

    /**
     * Delays are kept between one minute (60 000 ms) and one day (86 400 000 ms).
     */
    private static final long MIN_DELAY_MS = 60L * 1000L;
    private static final long MAX_DELAY_MS = 24L * 60L * 60L * 1000L;

    private static final String WORK_NAME = "de.minelio.metagerapp.token_refill";

    private final ReactApplicationContext reactContext;

    public TokenSchedulerModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    /**
     * The name of the module. This name is used by JavaScript to find and call this Module.
     *
     * @return The name of the module as a String
     */
    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void cancelRefill() {
        Context appContext = this.reactContext.getApplicationContext();
        WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance(appContext);
        // The cancellation runs on WorkManager's serial task executor and is traced under a label
        // containing WORK_NAME.
        OperationLauncher.launchOperation(workManagerImpl.configuration.tracer, "CancelWorkByName_" + WORK_NAME, (SerialTaskExecutor) workManagerImpl.workTaskExecutor.serialTaskExecutor, new CancelWorkRunnable(8, workManagerImpl));
    }

    @Override
    public void scheduleRefill(double delay, String alarmName) {
        // The delay is in milliseconds, clamped to the allowed range.
        long requestedDelay = (long) delay;
        // Fractions are truncated first. For example, 30 000 gives 60 000 and 90 000 000 gives 86
        // 400 000; NaN casts to 0 and so gives 60 000.
        long delayMs = requestedDelay < MIN_DELAY_MS
                ? MIN_DELAY_MS
                : (requestedDelay > MAX_DELAY_MS ? MAX_DELAY_MS : requestedDelay);

        WorkRequestBuilder requestBuilder = new OneTimeWorkRequestBuilder(TokenRefillWorker.class, 0);
        ((WorkRequestSpec) requestBuilder.workSpec).initialDelay = TimeUnit.MILLISECONDS.toMillis(delayMs);
        // The run time, now plus delay, must fit in a long. With the delay capped at 86 400 000
        // ms, this holds for any realistic clock.
        if (Long.MAX_VALUE - System.currentTimeMillis() <= ((WorkRequestSpec) requestBuilder.workSpec).initialDelay) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
        }

        Set triggers = CollectionsKt.toSet(new LinkedHashSet<>());
        Constraints constraints = new Constraints(new TriggerSet(null), 2, false, false, false, false, -1L, -1L, triggers);
        ((WorkRequestSpec) requestBuilder.workSpec).constraints = constraints;

        LinkedHashMap<String, Object> values = new LinkedHashMap<>();
        // alarmName may be null. The worker then finds no String and starts the task without an
        // alarm.
        values.put("alarm", alarmName);
        InputData inputData = new InputData(values);
        WorkDataSerializer.validate(inputData);
        ((WorkRequestSpec) requestBuilder.workSpec).input = inputData;
        WorkRequest workRequest = (WorkRequest) requestBuilder.build();

        Context appContext = this.reactContext.getApplicationContext();
        WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance(appContext);
        List workRequests = WorkRequestLists.listOf(workRequest);
        // Every request is enqueued under the one name WORK_NAME.
        new EnqueueRunnable(workManagerImpl, WORK_NAME, 1, workRequests, 0).enqueue();
    }

    public static final TokenSchedulerCompanion Companion = new TokenSchedulerCompanion();
}
