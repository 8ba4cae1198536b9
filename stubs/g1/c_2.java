/* Compile-only stand-in, under its minified name, for Fresco's ImageFormat; nothing reaches it. */
package g1;

public final class c_2 {
    private c_2() {}
}
