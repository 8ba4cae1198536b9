/*
 * Tests the native token scheduler module and the refill worker it schedules, under Robolectric
 * with a test WorkManager. The scheduling tests call the module, then look the work up by its
 * unique name and read its stored spec to check delay, network constraint, worker class and input.
 * The worker tests call doWork on a separate thread, optionally pumping the main looper, and
 * inspect the events recorded on the JavaScript side to see whether a headless task was started.
 * Each test starts from TestSupport.reset and a freshly initialised WorkManager.
 */
package de.minelio.metagerapp.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.facebook.react.JavaScriptSide;
import com.facebook.react.bridge.ReadableMap;

import de.minelio.metagerapp.TestSupport;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TokenSchedulerTest {
    /**
     * Unique work name the module is expected to enqueue under; refillWork looks up only this
     * name, so work enqueued under any other name would read back as an empty list.
     */
    private static final String WORK_NAME = "de.minelio.metagerapp.token_refill";

    private Context context;

    @Before
    public void setUp() {
        TestSupport.reset();
        context = RuntimeEnvironment.getApplication();
        // Synchronous executors make enqueue and cancel take effect before the module call
        // returns, so assertions can read WorkManager state straight away.
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).setTaskExecutor(new SynchronousExecutor()).build());
    }

    /**
     * Blocks on the future and returns every work info under the unique name; an empty list means
     * nothing was ever scheduled.
     */
    private List<WorkInfo> refillWork() throws Exception {
        return WorkManager.getInstance(context).getWorkInfosForUniqueWork(WORK_NAME).get();
    }

    /**
     * Reads the WorkSpec row from WorkManager's own database, because WorkInfo exposes neither the
     * worker class name nor the input data.
     */
    private WorkSpec spec(WorkInfo info) {
        return WorkManagerImpl.getInstance(context).getWorkDatabase().workSpecDao().getWorkSpec(info.getId().toString());
    }

    @Test
    public void scheduleRefillReplacesTheRefillWithDelayedNetworkWorkCarryingTheId() throws Exception {
        TokenSchedulerModule module = TestSupport.module("NativeTokenScheduler");
        module.scheduleRefill(300000.0, "first");
        // The second call must replace the first rather than add to it, and its 120000.9 ms is
        // expected back as 120000, so the fraction is dropped, not rounded up.
        module.scheduleRefill(120000.9, "second");

        List<WorkInfo> infos = refillWork();
        assertEquals(1, infos.size());
        WorkInfo info = infos.get(0);
        assertEquals(WorkInfo.State.ENQUEUED, info.getState());
        assertEquals(120000L, info.getInitialDelayMillis());
        assertEquals(NetworkType.CONNECTED, info.getConstraints().getRequiredNetworkType());
        WorkSpec spec = spec(info);
        assertEquals(TokenRefillWorker.class.getName(), spec.workerClassName);
        // The id passed to scheduleRefill travels to the worker as the "alarm" input string.
        assertEquals("second", spec.input.getString("alarm"));
    }

    @Test
    public void cancelRefillCancelsTheScheduledRefill() throws Exception {
        TokenSchedulerModule module = TestSupport.module("NativeTokenScheduler");
        module.scheduleRefill(120000, "token");
        module.cancelRefill();

        // Cancelled unique work stays listed with state CANCELLED, so get(0) finds it instead of
        // failing on an empty list.
        assertEquals(WorkInfo.State.CANCELLED, refillWork().get(0).getState());
    }

    @Test
    public void delayIsClampedToOneMinuteAndOneDay() throws Exception {
        TokenSchedulerModule module = TestSupport.module("NativeTokenScheduler");
        // 5000 ms is under the lower bound and comes back as 60000; 1e12 ms is over a day and
        // comes back as 86400000 (24 × 60 × 60 × 1000). Each call replaces the previous work, so
        // get(0) is always the latest.
        module.scheduleRefill(5000, "soon");
        assertEquals(60000L, refillWork().get(0).getInitialDelayMillis());
        module.scheduleRefill(1e12, "late");
        assertEquals(86400000L, refillWork().get(0).getInitialDelayMillis());
    }

    /** Runs the worker off the main thread, as WorkManager does, while the main looper serves it. */
    private static ListenableWorker.Result run(TokenRefillWorker worker, boolean serveMainLooper) throws Exception {
        // doWork runs on its own thread because it may block until something posted to the main
        // thread has run; calling it on the test thread, which owns the main looper, could then
        // never return.
        ExecutorService thread = Executors.newSingleThreadExecutor();
        try {
            Future<ListenableWorker.Result> result = thread.submit(worker::doWork);
            // Idles the main looper every 5 ms while the worker is busy so anything it posts there
            // gets executed; with serveMainLooper false nothing posted ever runs.
            while (serveMainLooper && !result.isDone()) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(5);
            }
            // get rethrows any exception thrown by doWork, wrapped in an ExecutionException.
            return result.get();
        } finally {
            // Shut down in finally so the worker thread does not outlive the test when get throws.
            thread.shutdown();
        }
    }

    @Test
    public void workerStartsTheHeadlessRefillTaskAndSucceedsWhenItEnds() throws Exception {
        TokenRefillWorker worker = TestListenableWorkerBuilder.from(context, TokenRefillWorker.class)
                .setInputData(new Data.Builder().putString("alarm", "token-7").build())
                .build();

        assertEquals(ListenableWorker.Result.success(), run(worker, true));

        // orElseThrow fails the test if no AppRegistry.startHeadlessTask event was recorded; the
        // event's second element is the argument list, holding the task key at index 1 and the
        // task data map at index 2.
        Object[] started = JavaScriptSide.events.stream()
                .filter(event -> event[0].equals("AppRegistry.startHeadlessTask")).findFirst().orElseThrow();
        List<?> task = (List<?>) started[1];
        assertEquals(TokenRefillWorker.TASK_KEY, task.get(1));
        assertEquals("token-7", ((ReadableMap) task.get(2)).getString("alarm"));
    }

    /**
     * The limit bounds the whole test, since both workers wait for a task end that never arrives
     * and return only when their own wait gives up.
     */
    @Test(timeout = 120000)
    public void workerRetriesThenFailsWhenNoTaskEndsInTime() throws Exception {
        // The main looper is never served, so the task is never started and nothing ends it.
        ExecutorService both = Executors.newFixedThreadPool(2);
        try {
            // A pool of two runs both workers side by side so their waits overlap instead of
            // adding up; run attempt count 0 gives retry, while count 2 gives failure.
            Future<ListenableWorker.Result> first = both.submit(() -> run(
                    TestListenableWorkerBuilder.from(context, TokenRefillWorker.class).setRunAttemptCount(0).build(), false));
            Future<ListenableWorker.Result> last = both.submit(() -> run(
                    TestListenableWorkerBuilder.from(context, TokenRefillWorker.class).setRunAttemptCount(2).build(), false));
            assertEquals(ListenableWorker.Result.retry(), first.get());
            assertEquals(ListenableWorker.Result.failure(), last.get());
        } finally {
            both.shutdown();
        }
        // No event at all was recorded, so neither worker got as far as starting the headless
        // task.
        assertTrue(JavaScriptSide.events.isEmpty());
    }
}
