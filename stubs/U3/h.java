/*
 * Stand-in, under its minified name, for Kotlin's Intrinsics checks, which the app calls with the
 * arguments in another order; each member hands on to kotlin.jvm.internal.Intrinsics.
 */
package U3;

import kotlin.jvm.internal.Intrinsics;

public final class h {
    private h() {}

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
