/*
 * Defers a SecretStoreModule operation that takes no key as a Function0, chosen by kind: 0 calls
 * readLegacy, 1 calls listKeysBody, and any other value calls wipeLegacyStore. Each call gets the
 * stored module, and invoke returns its result.
 */
package app.secretstore;

import kotlin.jvm.functions.Function0;

import de.minelio.metagerapp.secrets.SecretStoreModule;

public final class SecretStoreSupplier implements Function0 {
    public final int kind;
    public final SecretStoreModule module;

    public SecretStoreSupplier(SecretStoreModule module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SecretStoreModule.readLegacy(this.module);
            case 1:
                return SecretStoreModule.listKeysBody(this.module);
            default:
                return SecretStoreModule.wipeLegacyStore(this.module);
        }
    }
}
