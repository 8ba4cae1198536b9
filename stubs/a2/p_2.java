/* Compile-only stand-in, under its minified name, for React Native's ReactChoreographer; nothing reaches it. */
package a2;

public final class p_2 {
    public static p_2 f;

    public void b(o_2 type, Object callback) {
        throw new UnsupportedOperationException();
    }
}
