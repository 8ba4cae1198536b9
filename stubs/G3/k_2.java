/* Stand-in, under its minified name, for Kotlin's collection helpers; each member hands on to kotlin.collections.CollectionsKt. */
package G3;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {}

    public static List i0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List c0(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static Set k0(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    public static Set l0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static Object U(List list) {
        return CollectionsKt.first(list);
    }

    public static Object V(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object W(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object a0(List list) {
        return CollectionsKt.last(list);
    }

    public static List e0(int count, Iterable iterable) {
        return CollectionsKt.take(iterable, count);
    }
}
