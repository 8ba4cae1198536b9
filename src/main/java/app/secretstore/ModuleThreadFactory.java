/*
 * Acts as a ThreadFactory for several executors and creates each thread through the static factory
 * of the module that kind selects. Kinds 0 to 2 and 4 to 6 delegate to a module, and any value
 * outside 0 to 6 goes to ImageSaverModule.newSaverThread. Kind 3 alone builds its thread here.
 */
package app.secretstore;

import de.minelio.metagerapp.bookmarks.BookmarkStoreModule;
import de.minelio.metagerapp.downloads.DownloadEntryStoreModule;
import de.minelio.metagerapp.history.HistoryStoreModule;
import de.minelio.metagerapp.media.ImageSaverModule;
import de.minelio.metagerapp.secrets.SecretStoreModule;
import de.minelio.metagerapp.state.AppStoreModule;
import de.minelio.metagerapp.translate.TranslateModelsModule;

import java.util.concurrent.ThreadFactory;

public final class ModuleThreadFactory implements ThreadFactory {
    public final int kind;

    public ModuleThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                return SecretStoreModule.newStoreThread(runnable);
            case 1:
                return AppStoreModule.newStoreThread(runnable);
            case 2:
                return TranslateModelsModule.newModelsThread(runnable);
            case 3:
                // A daemon thread does not keep the JVM alive at exit, and the fixed name makes
                // this thread easy to pick out in thread dumps.
                Thread thread = new Thread(runnable, "exampleapp-selfupdate");
                thread.setDaemon(true);
                return thread;
            case 4:
                return BookmarkStoreModule.createStoreThread(runnable);
            case 5:
                return DownloadEntryStoreModule.newStoreThread(runnable);
            case 6:
                return HistoryStoreModule.newStoreThread(runnable);
            default:
                return ImageSaverModule.newSaverThread(runnable);
        }
    }
}
