/* Stand-in, under its minified name, for Kotlin's map builders; each member hands on to kotlin.collections.MapsKt. */
package G3;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class x_2 {
    private x_2() {}

    public static int D(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map F(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static HashMap G(Pair[] pairs) {
        return MapsKt.hashMapOf(pairs);
    }
}
