package de.minelio.metagerapp.history;

import com.facebook.react.bridge.ReactContextBaseJavaModule;

import de.minelio.metagerapp.downloads.DownloadEntryStoreModule;

import kotlin.jvm.functions.Function0;

/**
 * Defers a write of the given JSON. Kind 3 writes the download list store, and any other kind the
 * history store.
 */
public final class WriteProvider implements Function0 {
    public final int kind;
    public final ReactContextBaseJavaModule module;
    public final String json;

    public WriteProvider(ReactContextBaseJavaModule module, int kind, String json) {
        this.kind = kind;
        this.module = module;
        this.json = json;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                return DownloadEntryStoreModule.invokeWrite((DownloadEntryStoreModule) this.module, this.json);
            default:
                return HistoryStoreModule.invokeWrite((HistoryStoreModule) this.module, this.json);
        }
    }
}
