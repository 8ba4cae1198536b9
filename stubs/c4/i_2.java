/* Stand-in, under its minified name, for Kotlin's text helpers; each member hands on to kotlin.text.StringsKt. */
package c4;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {}

    public static CharSequence k0(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static String i0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static boolean Q(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }
}
