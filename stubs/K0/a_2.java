/* Compile-only stand-in, under its minified name, for a Fresco type that BitmapDecoder names only in an unused local; nothing reaches it. */
package K0;

public final class a_2 {
    private a_2() {}
}
