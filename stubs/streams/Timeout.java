/* Compile-only stand-in, under the name the app uses, for okio's Timeout (withDeadline = deadlineNanoTime, checkDeadline = throwIfReached, withTimeout = timeout); nothing reaches it. */
package streams;

import java.util.concurrent.TimeUnit;

public class Timeout {
    public Timeout withDeadline(long deadline) {
        throw new UnsupportedOperationException();
    }

    public void checkDeadline() {
        throw new UnsupportedOperationException();
    }

    public Timeout withTimeout(long timeout, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }
}
