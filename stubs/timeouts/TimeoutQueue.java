/* Compile-only stand-in, under the name the app uses, for okio's AsyncTimeout.awaitTimeout; nothing reaches it. */
package timeouts;

import streams.AsyncTimeout;

public final class TimeoutQueue {
    private TimeoutQueue() {}

    public static AsyncTimeout awaitNext() throws InterruptedException {
        throw new UnsupportedOperationException();
    }
}
