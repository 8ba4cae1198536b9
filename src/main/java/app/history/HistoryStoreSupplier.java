/*
 * Wraps a read or a clear of the history store as a Kotlin Function0, so the call can be passed
 * around and run later; the kind fixed at construction picks the call, and invoke returns the
 * module's result.
 */
package app.history;

import de.minelio.metagerapp.history.HistoryStoreModule;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 reads the history store, and any other kind clears it.
 */
public final class HistoryStoreSupplier implements Function0 {
    public final int kind;
    public final HistoryStoreModule module;

    public HistoryStoreSupplier(HistoryStoreModule module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The module is handed to a static helper on HistoryStoreModule rather than called
                // as an instance method.
                return HistoryStoreModule.invokeRead(this.module);
            default:
                return HistoryStoreModule.invokeClear(this.module);
        }
    }
}
