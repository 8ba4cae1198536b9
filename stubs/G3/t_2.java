/* Stand-in, under its minified name, for Kotlin's empty list; it hands on to kotlin.collections.CollectionsKt. */
package G3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class t_2 {
    private t_2() {}

    public static final List d = CollectionsKt.emptyList();
}
