package app.downloads;

import de.minelio.metagerapp.downloads.DownloadEntryStoreModule;

import T3.a_2;

/**
 * Mode 0 reads the store, and any other mode clears it.
 */
public final class DownloadEntryProvider implements a_2 {
    public final int mode;
    public final DownloadEntryStoreModule module;

    public DownloadEntryProvider(DownloadEntryStoreModule module, int mode) {
        this.mode = mode;
        this.module = module;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                return DownloadEntryStoreModule.readStore(this.module);
            default:
                return DownloadEntryStoreModule.clearStore(this.module);
        }
    }
}
