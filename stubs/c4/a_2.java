/* Stand-in, under its minified name, for Kotlin's Charsets object: its UTF-8 field. */
package c4;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a_2 {
    private a_2() {}

    public static final Charset a = Charsets.UTF_8;
}
