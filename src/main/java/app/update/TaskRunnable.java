/*
 * A Runnable that dispatches on kind. Kind 0 runs a download call on the current thread and posts
 * its result to the main handler as a kind 1 task. Kind 1 passes its payload to an
 * InstallCallback. Kind 14 shows its payload only while the activity is still alive. Any other
 * kind does nothing.
 */
package app.update;

import android.app.Activity;

import io.sentry.android.core.H0_2;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object payload;

    /**
     * What payload and receiver must hold depends on kind: the casts in run throw
     * ClassCastException on a mismatch.
     */
    public TaskRunnable(Object payload, int kind, Object receiver) {
        this.kind = kind;
        this.payload = payload;
        this.receiver = receiver;
    }

    /**
     * Always kind 1, which invokes the callback with result when run.
     */
    public TaskRunnable(InstallCallback installCallback, Object result) {
        this.kind = 1;
        this.receiver = installCallback;
        this.payload = result;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Runs the download in the background, then hands the result to the callback on the main thread
                DownloadReference download = (DownloadReference) this.payload;
                InstallCallback callback = (InstallCallback) this.receiver;
                // This blocks the calling thread, which is the executor's worker when queued by
                // UpdateClickListener; the result may be null.
                Object result = download.invoke();
                AppExecutors.mainHandler.post(new TaskRunnable(callback, result));
                return;
            }
            case 1: {
                ((InstallCallback) this.receiver).invoke(this.payload);
                return;
            }
            case 14: {
                Activity activity = (Activity) this.receiver;
                H0_2 dialog = (H0_2) this.payload;
                // getClass throws NullPointerException on a null payload before the activity is
                // checked.
                dialog.getClass();
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.show();
                }
                return;
            }
        }
    }
}
