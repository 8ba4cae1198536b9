/* Compile-only stand-in, under its minified name, for kotlin.coroutines' EmptyCoroutineContext; nothing reaches it. */
package J3;

public final class j_2 implements i_2 {
    public static final j_2 d = new j_2();

    private j_2() {}

    @Override
    public g_2 F(h key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public i_2 x(h key) {
        throw new UnsupportedOperationException();
    }
}
