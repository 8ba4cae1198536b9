/*
 * Defers one keyed write to a module as a Function0. invoke passes label and value to
 * SecretStoreModule.putValue when kind is 0, and to AppStoreModule.invokeSet for any other kind,
 * and returns that call's result. The module must have the type its kind selects, or the cast
 * throws ClassCastException.
 */
package app.secretstore;

import kotlin.jvm.functions.Function0;

import com.facebook.react.bridge.ReactContextBaseJavaModule;

import de.minelio.metagerapp.secrets.SecretStoreModule;
import de.minelio.metagerapp.state.AppStoreModule;

public final class ModuleSupplier implements Function0 {
    public final int kind;
    public final String label;
    public final ReactContextBaseJavaModule module;
    public final String value;

    public ModuleSupplier(ReactContextBaseJavaModule module, String label, String value, int kind) {
        this.kind = kind;
        this.module = module;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SecretStoreModule.putValue((SecretStoreModule) this.module, this.label, this.value);
            default:
                return AppStoreModule.invokeSet((AppStoreModule) this.module, this.label, this.value);
        }
    }
}
