/* Compile-only stand-in, under its minified name, for okio's BufferedSink (R = writeUtf8, a0 = writeHexadecimalUnsignedLong); nothing reaches it. */
package A4;

public interface k_2 extends A_2 {
    void R(String string);

    void a0(long value);
}
