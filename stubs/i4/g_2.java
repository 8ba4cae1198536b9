/* Compile-only stand-in, under its minified name, for kotlinx.coroutines' LimitedDispatcher; nothing reaches it. */
package i4;

public final class g_2 extends d4.o_2 {
    public g_2(d4.o_2 dispatcher, int parallelism) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void I(J3.i_2 context, Runnable block) {
        throw new UnsupportedOperationException();
    }
}
