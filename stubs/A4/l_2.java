/* Compile-only stand-in, under its minified name, for okio's BufferedSource; nothing reaches it. */
package A4;

public interface l_2 extends C_2 {
}
