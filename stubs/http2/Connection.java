/* Compile-only stand-in, under the name the app uses, for OkHttp's Http2Connection; nothing reaches it. */
package http2;

import queues.TaskQueue;

public final class Connection {
    public long pongsReceived;
    public long pingsSent;
    public long pongDeadlineNanos;
    public TaskQueue writerQueue;
    public String name;

    private Connection() {}
}
