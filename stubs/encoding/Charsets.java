/* Stand-in, under the name the app uses, for Kotlin's Charsets object: its UTF-8 field. */
package encoding;

import java.nio.charset.Charset;

public final class Charsets {
    private Charsets() {}

    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
