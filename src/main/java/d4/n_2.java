package d4;

import kotlin.jvm.functions.Function1;

/**
 * Key made of a filter function plus a base key; a nested n_2 is never kept as the base.
 */
public final class n_2 implements J3.h {
    public final Function1 d;
    public final J3.h e;

    public n_2(J3.h baseKey, Function1 keyFilter) {
        U3.h.f("baseKey", baseKey);
        this.d = keyFilter;
        // Nested keys resolve to the outermost base key
        this.e = baseKey instanceof n_2 ? ((n_2) baseKey).e : baseKey;
    }
}
