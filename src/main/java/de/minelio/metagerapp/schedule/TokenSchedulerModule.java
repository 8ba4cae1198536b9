/*
 * Lets JavaScript schedule or cancel the background token refill as one named WorkManager job that
 * runs TokenRefillWorker. scheduleRefill clamps the requested delay to between one minute and one
 * day, requires a connected network, passes the alarm name as input data under "alarm", and
 * enqueues with REPLACE, so each new call supersedes any pending refill. cancelRefill cancels the
 * same named work.
 */
package de.minelio.metagerapp.schedule;

import kotlin.collections.CollectionsKt;

import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

import com.facebook.react.module.annotations.ReactModule;

import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;

import de.minelio.metagerapp.specs.NativeTokenSchedulerSpec;

import androidx.work.Data;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import androidx.work.Constraints;
import androidx.work.WorkRequest;

import androidx.work.impl.WorkManagerImpl;

/**
 * Handles the token refill with a background task (WorkManager).
 *
 * This is called from JavaScript to (re)schedule the next refill after a given delay.
 */
@ReactModule(name = TokenSchedulerModule.NAME)
public final class TokenSchedulerModule extends NativeTokenSchedulerSpec {
    public static final String NAME = "NativeTokenScheduler";

    /**
     * Bounds for the clamp in scheduleRefill: one minute (60000 ms) and one day (86400000 ms).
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
        // Cancels whatever work is registered under WORK_NAME; no other name is touched.
        workManagerImpl.cancelUniqueWork(WORK_NAME);
    }

    @Override
    public void scheduleRefill(double delay, String alarmName) {
        // The delay is in milliseconds, clamped to the allowed range.
        long requestedDelay = (long) delay;
        // For example, 5000 becomes 60000 and 200000000 becomes 86400000. A negative or NaN delay
        // casts to a long of at most 0, so it also becomes 60000.
        long delayMs = requestedDelay < MIN_DELAY_MS
                ? MIN_DELAY_MS
                : (requestedDelay > MAX_DELAY_MS ? MAX_DELAY_MS : requestedDelay);

        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(TokenRefillWorker.class);
        requestBuilder.setInitialDelay(delayMs, TimeUnit.MILLISECONDS);
        // With delayMs at most one day, this throws only when the current time is within a day of
        // Long.MAX_VALUE.
        if (Long.MAX_VALUE - System.currentTimeMillis() <= TimeUnit.MILLISECONDS.toMillis(delayMs)) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
        }

        Set triggers = CollectionsKt.toSet(new LinkedHashSet<>());
        // Only a connected network is required; charging, idle, battery and storage conditions are
        // off.
        Constraints constraints = new Constraints(NetworkType.CONNECTED, false, false, false, false, -1L, -1L, triggers);
        requestBuilder.setConstraints(constraints);

        LinkedHashMap<String, Object> values = new LinkedHashMap<>();
        // TokenRefillWorker reads this key back and keeps it only if it is a String, so a null
        // alarm name reaches the task without an "alarm" field.
        values.put("alarm", alarmName);
        Data inputData = new Data(values);
        Data.toByteArrayInternal(inputData);
        requestBuilder.setInputData(inputData);
        WorkRequest workRequest = requestBuilder.build();

        Context appContext = this.reactContext.getApplicationContext();
        WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance(appContext);
        List workRequests = CollectionsKt.listOf(workRequest);
        // REPLACE cancels any refill already queued under WORK_NAME, so only the most recently
        // scheduled run remains.
        workManagerImpl.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, workRequests);
    }

    public static final TokenSchedulerCompanion Companion = new TokenSchedulerCompanion();
}
