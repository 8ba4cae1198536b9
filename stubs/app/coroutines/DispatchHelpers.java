/* Compile-only stand-in for kotlinx.coroutines' internal helpers checkParallelism and resumeCancellableWith; nothing reaches it. */
package app.coroutines;

import kotlin.coroutines.Continuation;

public final class DispatchHelpers {
    private DispatchHelpers() {}

    public static void checkParallelism(int parallelism) {
        throw new UnsupportedOperationException();
    }

    public static void resumeCancellableWith(Continuation continuation, Object result) {
        throw new UnsupportedOperationException();
    }
}
