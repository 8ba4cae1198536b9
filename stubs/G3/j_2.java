/* Stand-in, under its minified name, for Kotlin's array helpers; each member hands on to kotlin.collections.ArraysKt. */
package G3;

import kotlin.collections.ArraysKt;

public final class j_2 {
    private j_2() {}

    public static byte[] I(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static byte[] P(byte[] array, byte[] elements) {
        return ArraysKt.plus(array, elements);
    }
}
