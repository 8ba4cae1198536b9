/*
 * Defers a one-key SecretStoreModule operation as a Function0. Kind 0 calls removeKey and every
 * other kind calls getValueBody, each with the stored module and key, and invoke returns that
 * call's result.
 */
package app.secretstore;

import kotlin.jvm.functions.Function0;

import de.minelio.metagerapp.secrets.SecretStoreModule;

public final class SecretStoreKeyedSupplier implements Function0 {
    public final int kind;
    public final String key;
    public final SecretStoreModule module;

    public SecretStoreKeyedSupplier(SecretStoreModule module, String key, int kind) {
        this.kind = kind;
        this.module = module;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SecretStoreModule.removeKey(this.module, this.key);
            default:
                return SecretStoreModule.getValueBody(this.module, this.key);
        }
    }
}
