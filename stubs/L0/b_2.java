/* Compile-only stand-in, under its minified name, for Fresco's CloseableReference (W = of, x = get, i = leak handler); nothing reaches it. */
package L0;

public final class b_2 {
    public static final E0.a_2 i = null;

    private b_2() {}

    public static b_2 W(Object value, Object releaser, E0.a_2 leakHandler) {
        throw new UnsupportedOperationException();
    }

    public Object x() {
        throw new UnsupportedOperationException();
    }
}
