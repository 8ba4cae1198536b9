/*
 * Runs a deferred Function0 together with the Promise it should settle, by handing both to one
 * module's static runner picked by kind: 0 to SecretStoreModule.runStoreOperation, 1 to
 * AppStoreModule.runStoreTask, 2 to BookmarkStoreModule.runOnStoreThread, 3 to
 * DownloadEntryStoreModule.runStoreTask, 4 to HistoryStoreModule.runStoreTask, and any other value
 * to WebViewProfilesModule.runAndResolve. How the task runs and how the promise is settled is left
 * to that runner; this class only fixes the pairing and the choice.
 */
package app.secretstore;

import kotlin.jvm.functions.Function0;

import com.facebook.react.bridge.Promise;

import de.minelio.metagerapp.bookmarks.BookmarkStoreModule;
import de.minelio.metagerapp.downloads.DownloadEntryStoreModule;
import de.minelio.metagerapp.history.HistoryStoreModule;
import de.minelio.metagerapp.profiles.WebViewProfilesModule;
import de.minelio.metagerapp.secrets.SecretStoreModule;
import de.minelio.metagerapp.state.AppStoreModule;

public final class ModuleTaskRunnable implements Runnable {
    public final int kind;
    public final Promise promise;
    public final Function0 task;

    public ModuleTaskRunnable(Function0 provider, Promise promise, int kind) {
        this.kind = kind;
        this.task = provider;
        this.promise = promise;
    }

    @Override
    public final void run() {
        // Kinds above 4, and negative kinds, all reach the default branch.
        switch (this.kind) {
            case 0:
                SecretStoreModule.runStoreOperation(this.task, this.promise);
                break;
            case 1:
                AppStoreModule.runStoreTask(this.task, this.promise);
                break;
            case 2:
                BookmarkStoreModule.runOnStoreThread(this.task, this.promise);
                break;
            case 3:
                DownloadEntryStoreModule.runStoreTask(this.task, this.promise);
                break;
            case 4:
                HistoryStoreModule.runStoreTask(this.task, this.promise);
                break;
            default:
                WebViewProfilesModule.runAndResolve(this.task, this.promise);
                break;
        }
    }
}
