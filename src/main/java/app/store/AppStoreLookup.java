/*
 * Wraps one deferred AppStoreModule call for a fixed key as a Kotlin Function0. Nothing runs until
 * invoke. kind then selects which static module method runs, and that method's result is returned
 * as is.
 */
package app.store;

import de.minelio.metagerapp.state.AppStoreModule;

import kotlin.jvm.functions.Function0;

public final class AppStoreLookup implements Function0 {
    public final int kind;
    public final AppStoreModule module;
    public final String key;

    public AppStoreLookup(AppStoreModule module, String key, int kind) {
        this.kind = kind;
        this.module = module;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        // Kind 0 removes the key; every other value reads it.
        switch (this.kind) {
            case 0:
                return AppStoreModule.invokeRemove(this.module, this.key);
            default:
                return AppStoreModule.invokeGet(this.module, this.key);
        }
    }
}
