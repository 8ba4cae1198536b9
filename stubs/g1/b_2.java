/* Compile-only stand-in, under its minified name, for Fresco's DefaultImageFormats (a = JPEG, l = DNG); nothing reaches it. */
package g1;

public final class b_2 {
    private b_2() {}

    public static final c_2 a = null;
    public static final c_2 l = null;
}
