/* Compile-only stand-in, under its minified name, for okio's Timeout (a = clearDeadline, b = clearTimeout, d = NONE); nothing reaches it. */
package A4;

public class E_2 {
    public static final E_2 d = null;

    public void a() {
        throw new UnsupportedOperationException();
    }

    public void b() {
        throw new UnsupportedOperationException();
    }
}
