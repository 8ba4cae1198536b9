package app.store;

import de.minelio.metagerapp.state.AppStoreModule;

import kotlin.jvm.functions.Function0;

public final class AppStoreLookup implements Function0 {
    public final int kind;
    public final AppStoreModule module;
    public final String key;

    public AppStoreLookup(AppStoreModule appStoreModule, String str, int i) {
        this.kind = i;
        this.module = appStoreModule;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        // Kind 0 removes the key; every other value reads it.
        switch (this.kind) {
            case 0:
                AppStoreModule appStoreModule = this.module;
                return AppStoreModule.invokeRemove(appStoreModule, this.key);
            default:
                AppStoreModule appStoreModule2 = this.module;
                return AppStoreModule.invokeGet(appStoreModule2, this.key);
        }
    }
}
