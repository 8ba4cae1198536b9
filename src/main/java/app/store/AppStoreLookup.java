package app.store;

import de.minelio.metagerapp.state.AppStoreModule;

import provider.Provider;

public final class AppStoreLookup implements Provider {
    public final int kind;
    public final AppStoreModule module;
    public final String key;

    public AppStoreLookup(AppStoreModule appStoreModule, String str, int i) {
        this.kind = i;
        this.module = appStoreModule;
        this.key = str;
    }

    @Override
    public final Object get() {
        // Kind 0 uses lookup; every other value uses lookupAlternate.
        switch (this.kind) {
            case 0:
                AppStoreModule appStoreModule = this.module;
                return AppStoreModule.lookup(appStoreModule, this.key);
            default:
                AppStoreModule appStoreModule2 = this.module;
                return AppStoreModule.lookupAlternate(appStoreModule2, this.key);
        }
    }
}
