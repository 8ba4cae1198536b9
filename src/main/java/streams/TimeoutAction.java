/*
 * An AsyncTimeout whose response in timedOut depends on kind. Kind 0 closes a Socket, kind 1
 * cancels an OkHttp Call, and any other kind treats target as an HTTP/2 Stream: it closes the
 * stream with an error code and may send a ping on the stream's connection. WrappedSink and
 * WrappedSource call enter and exit around their I/O and use newTimeoutException to report a
 * timeout as a SocketTimeoutException.
 */
package streams;

import errors.AssertionErrors;

import http2.Connection;
import http2.Stream;

import queues.TaskQueue;

import tasks.PingTask;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

import okhttp3.Call;
import okhttp3.internal.http2.Http2Connection;

public final class TimeoutAction extends AsyncTimeout {
    public final int kind;
    public final Object target;

    public TimeoutAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void timedOut() {
        switch (this.kind) {
            case 0:
                Socket socket = (Socket) this.target;
                try {
                    socket.close();
                } catch (Exception e) {
                    // Close failures are logged, not thrown, because timedOut is called from the
                    // watchdog loop, where no caller is waiting to receive them.
                    StreamLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
                } catch (AssertionError error) {
                    // An AssertionError that AssertionErrors.isIoFailure rejects is rethrown; one
                    // it accepts is logged in the same way as an exception.
                    if (!AssertionErrors.isIoFailure(error)) {
                        throw error;
                    }
                    StreamLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, error);
                }
                break;
            case 1:
                ((Call) this.target).cancel();
                break;
            default:
                ((Stream) this.target).closeWithError(9);
                // The counters are read and updated under the connection's lock, so two timeouts
                // that race cannot both send a ping.
                Connection connection = ((Stream) this.target).connection;
                synchronized (connection) {
                    long pongsReceived = connection.pongsReceived;
                    long pingsSent = connection.pingsSent;
                    // a ping is still unanswered
                    if (pongsReceived < pingsSent) {
                        return;
                    }
                    // For example, with 3 pings sent and 3 pongs received this raises pingsSent to
                    // 4, so a second timeout before the pong arrives sees 3 < 4 and sends nothing.
                    connection.pingsSent = pingsSent + 1;
                    // Allows one second for the pong. At most one ping is outstanding at a time.
                    connection.pongDeadlineNanos = System.nanoTime() + Http2Connection.DEGRADED_PONG_TIMEOUT_NS;
                }
                TaskQueue queue = connection.writerQueue;
                String name = connection.name + " ping";
                // The ping is scheduled on the connection's writer queue with zero delay, after
                // the lock is released.
                queue.schedule(new PingTask(name, connection), 0L);
                break;
        }
    }

    public void throwIfTimedOut() throws IOException {
        // When exit returns true, the caller gets a SocketTimeoutException that has no cause.
        if (exit()) {
            throw newTimeoutException(null);
        }
    }

    public IOException newTimeoutException(IOException cause) {
        // Both branches build the same exception: a SocketTimeoutException with the message
        // "timeout", with cause attached through initCause only when cause is non-null.
        switch (this.kind) {
            case 0:
                SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
                if (cause != null) {
                    socketTimeoutException.initCause(cause);
                }
                return socketTimeoutException;
            default:
                SocketTimeoutException socketTimeoutException2 = new SocketTimeoutException("timeout");
                if (cause != null) {
                    socketTimeoutException2.initCause(cause);
                }
                return socketTimeoutException2;
        }
    }
}
