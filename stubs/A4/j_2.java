/* Compile-only stand-in, under its minified name, for okio's Buffer; nothing reaches it. */
package A4;

public final class j_2 {
    private j_2() {}
}
