/* Compile-only stand-in, under its minified name, for androidx.concurrent's cancellation future (a ResolvableFuture); nothing reaches it. */
package r;

import java.util.concurrent.Executor;

public final class h {
    public void addListener(Runnable listener, Executor executor) {
        throw new UnsupportedOperationException();
    }
}
