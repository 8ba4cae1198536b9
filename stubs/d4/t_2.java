/* Compile-only stand-in, under its minified name, for kotlinx.coroutines' internal helpers (g = hexAddress, l = toState); nothing reaches it. */
package d4;

public final class t_2 {
    private t_2() {}

    public static String g(Object value) {
        throw new UnsupportedOperationException();
    }

    public static Object l(Object result) {
        throw new UnsupportedOperationException();
    }
}
