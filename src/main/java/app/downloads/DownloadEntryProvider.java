/*
 * Wraps one of two module actions as a no-argument function. invoke runs the module's read action
 * when mode is 0 and its clear action for any other mode.
 */
package app.downloads;

import de.minelio.metagerapp.downloads.DownloadEntryStoreModule;

import kotlin.jvm.functions.Function0;

public final class DownloadEntryProvider implements Function0 {
    public final int mode;
    public final DownloadEntryStoreModule module;

    public DownloadEntryProvider(DownloadEntryStoreModule module, int mode) {
        this.mode = mode;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return DownloadEntryStoreModule.invokeRead(this.module);
            default:
                return DownloadEntryStoreModule.invokeClear(this.module);
        }
    }
}
