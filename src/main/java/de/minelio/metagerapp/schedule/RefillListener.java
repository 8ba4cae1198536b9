package de.minelio.metagerapp.schedule;

import androidx.work.ListenableWorker;

import com.facebook.react.jstasks.HeadlessJsTaskContext;
import com.facebook.react.jstasks.HeadlessJsTaskEventListener;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Waits for the end of the worker's refill task (its id is in receipt once the task has started)
 * and hands the outcome to the worker waiting for it.
 */
public final class RefillListener implements HeadlessJsTaskEventListener {
    private final AtomicInteger receipt;
    private final HeadlessJsTaskContext taskContext;
    private final TokenRefillWorker worker;

    public RefillListener(AtomicInteger receipt, HeadlessJsTaskContext taskContext, TokenRefillWorker worker) {
        this.receipt = receipt;
        this.taskContext = taskContext;
        this.worker = worker;
    }

    @Override
    public void onHeadlessJsTaskStart(int taskId) {
    }

    @Override
    public void onHeadlessJsTaskFinish(int taskId) {
        if (taskId != receipt.get()) {
            return;
        }
        taskContext.removeTaskEventListener(this);
        // A worker that already gave up has answered for this run.
        if (!worker.timedOut.get()) {
            worker.result.set(ListenableWorker.Result.success());
        }
        worker.completionLatch.countDown();
    }
}
