/* Compile-only stand-in, under the name the app uses, for okio's AsyncTimeout; nothing reaches it. */
package streams;

import okio.Timeout;

public class AsyncTimeout extends Timeout {
    public static AsyncTimeout head;

    public AsyncTimeout() {
        throw new UnsupportedOperationException();
    }

    public final void enter() {
        throw new UnsupportedOperationException();
    }

    public final boolean exit() {
        throw new UnsupportedOperationException();
    }

    public void timedOut() {
        throw new UnsupportedOperationException();
    }
}
