/* Compile-only stand-in, under its minified name, for Fresco's PlatformDecoderOptions; nothing reaches it. */
package s1;

public final class w_2 {
    private w_2() {}
}
