/* Compile-only stand-in, under its minified name, for androidx.work's cancellation listener (a merged lambda); nothing reaches it. */
package k0;

import java.util.concurrent.atomic.AtomicBoolean;

public final class n_2 implements Runnable {
    public n_2(AtomicBoolean cancelled, int kind) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
