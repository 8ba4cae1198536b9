package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Key made of a filter function plus a base key; a nested PolymorphicKey is never kept as the base.
 */
public final class PolymorphicKey implements CoroutineContext.Key {
    public final Function1 safeCast;
    public final CoroutineContext.Key topmostKey;

    public PolymorphicKey(CoroutineContext.Key baseKey, Function1 keyFilter) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.safeCast = keyFilter;
        // Nested keys resolve to the outermost base key
        this.topmostKey = baseKey instanceof PolymorphicKey ? ((PolymorphicKey) baseKey).topmostKey : baseKey;
    }
}
