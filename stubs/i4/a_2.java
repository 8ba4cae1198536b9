/* Compile-only stand-in, under its minified name, for kotlinx.coroutines' internal helpers (a = checkParallelism, h = resumeCancellableWith); nothing reaches it. */
package i4;

public final class a_2 {
    private a_2() {}

    public static void a(int parallelism) {
        throw new UnsupportedOperationException();
    }

    public static void h(L3.c_2 continuation, Object result) {
        throw new UnsupportedOperationException();
    }
}
