/*
 * Stand-in, under the name the code uses, for Kotlin's string helpers, which the code calls in
 * forms Java can't reach (default arguments) or with the arguments in another order; each member
 * hands on to kotlin.text.StringsKt.
 */
package textutil;

import kotlin.text.StringsKt;

public final class StringOps {
    private StringOps() {}

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String substringAfterLast(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static int lastIndex(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    public static String truncate(int length, String text) {
        return StringsKt.take(text, length);
    }
}
