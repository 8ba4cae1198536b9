/* Compile-only stand-in, under its minified name, for kotlinx.coroutines' DefaultExecutor; nothing reaches it. */
package d4;

public final class u_2 implements w_2 {
    public static final u_2 l = new u_2();

    private u_2() {}

    @Override
    public void r(long timeMillis, f_2 continuation) {
        throw new UnsupportedOperationException();
    }
}
