/* Stand-in, under its minified name, for Kotlin's collection-size helper; it hands on to kotlin.collections.CollectionsKt. */
package G3;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {}

    public static int K(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
