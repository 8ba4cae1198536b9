/* Compile-only stand-in, under the name the app uses, for OkHttp's Http2Connection ping task; nothing reaches it. */
package tasks;

import http2.Connection;

public final class PingTask {
    public PingTask(String name, Connection connection) {
        throw new UnsupportedOperationException();
    }
}
