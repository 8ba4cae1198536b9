/*
 * Starts an update when a dialog button is pressed, whichever button it is. It pairs a download
 * reference with an install callback bound to the same UpdateChecker and queues them on the shared
 * single-thread executor.
 */
package app.update;

import android.content.DialogInterface;

import de.minelio.metagerapp.MainActivity;

public final class UpdateClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public UpdateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        UpdateChecker updateChecker = new UpdateChecker(this.activity);
        DownloadReference downloadReference = new DownloadReference(0, updateChecker, UpdateChecker.class, "download", "download()Ljava/io/File;", 0, 0, 0);
        InstallCallback installCallback = new InstallCallback(1, updateChecker, UpdateChecker.class, "verifyAndInstall", "verifyAndInstall(Ljava/io/File;)V", 0, 0, 0);
        // Because the executor has one thread, repeated clicks queue downloads that run one after
        // another.
        AppExecutors.executor.execute(new TaskRunnable(downloadReference, 0, installCallback));
    }
}
