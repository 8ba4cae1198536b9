/* Compile-only stand-in, under its minified name, for androidx.work's DirectExecutor; nothing reaches it. */
package k0;

import java.util.concurrent.Executor;

public final class k_2 implements Executor {
    public static k_2 INSTANCE;

    @Override
    public void execute(Runnable command) {
        throw new UnsupportedOperationException();
    }
}
