/* Compile-only stand-in, under its minified name, for the Fresco holder of BitmapDecoder's unused K0.a_2 local (a); nothing reaches it. */
package K0;

public final class b_2 {
    private b_2() {}

    public static final a_2 a = null;
}
