/* Stand-in, under its minified name, for Kotlin's string-template helpers; each member hands on to StringBuilder. */
package P0;

public final class Format {
    private Format() {}

    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String format(String prefix, long value) {
        return new StringBuilder().append(prefix).append(value).toString();
    }
}
