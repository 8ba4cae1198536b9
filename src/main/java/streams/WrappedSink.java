/*
 * A Sink with two modes, chosen by kind. Kind 0 wraps another WrappedSink and brackets every
 * write, flush and close with enter and exit on the TimeoutAction in target, so a call that
 * outlasts the timeout ends in that action's timeout exception. Any other kind writes Buffer
 * segments straight to the OutputStream in target and checks the Timeout in delegate before each
 * chunk. Checked exceptions leave through rethrow, because the Sink methods declare none.
 */
package streams;

import java.io.IOException;
import java.io.OutputStream;

import okio.Timeout;

public final class WrappedSink implements Sink {
    /**
     * 0 selects the timeout-wrapping mode and any other value the OutputStream mode; kind decides
     * how target and delegate are cast.
     */
    public final int kind;
    /**
     * Holds the TimeoutAction in kind 0 and the OutputStream in any other kind.
     */
    public final Object target;
    /**
     * Holds the wrapped WrappedSink in kind 0 and the Timeout in any other kind.
     */
    public final Object delegate;

    public WrappedSink(Object target, int kind, Object delegate) {
        this.kind = kind;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final void close() {
        try {
            switch (this.kind) {
                case 0: {
                    TimeoutAction timeoutAction = (TimeoutAction) this.target;
                    // enter comes before the delegate call, and every path below calls exit before
                    // leaving.
                    timeoutAction.enter();
                    try {
                        try {
                            // keeps the IOException handler legal; the delegate declares none
                            if (false) {
                                throw (IOException) null;
                            }
                            ((WrappedSink) this.delegate).close();
                        } catch (IOException cause) {
                            // When exit reports a timeout, the I/O error is replaced by the
                            // timeout exception, with the error as its cause; otherwise the error
                            // is rethrown as it is.
                            throw timeoutAction.exit() ? timeoutAction.newTimeoutException(cause) : cause;
                        }
                    } catch (Throwable t) {
                        // Any throwable passes through here, including one thrown by the handler
                        // above, and exit is called before it leaves.
                        timeoutAction.exit();
                        throw t;
                    }
                    // A call that succeeds still fails, with no cause, when exit reports that the
                    // timeout fired.
                    if (timeoutAction.exit()) {
                        throw timeoutAction.newTimeoutException(null);
                    }
                    return;
                }
                default:
                    ((OutputStream) this.target).close();
                    return;
            }
        } catch (Throwable undeclared) {
            // Checked IOExceptions pass out of this method unchanged, even though Sink.close
            // declares none.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Timeout timeout() {
        switch (this.kind) {
            case 0:
                // The TimeoutAction itself is the Timeout that callers see.
                return (TimeoutAction) this.target;
            default:
                return (Timeout) this.delegate;
        }
    }

    @Override
    public final void flush() {
        try {
            switch (this.kind) {
                case 0: {
                    TimeoutAction timeoutAction = (TimeoutAction) this.target;
                    // Same enter and exit bracket as in close, here around the delegate's flush.
                    timeoutAction.enter();
                    try {
                        try {
                            // keeps the IOException handler legal; the delegate declares none
                            if (false) {
                                throw (IOException) null;
                            }
                            ((WrappedSink) this.delegate).flush();
                        } catch (IOException cause) {
                            throw timeoutAction.exit() ? timeoutAction.newTimeoutException(cause) : cause;
                        }
                    } catch (Throwable t) {
                        timeoutAction.exit();
                        throw t;
                    }
                    if (timeoutAction.exit()) {
                        throw timeoutAction.newTimeoutException(null);
                    }
                    return;
                }
                default:
                    ((OutputStream) this.target).flush();
                    return;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.sink(" + this.delegate + ")";
            default:
                return "sink(" + this.target + ")";
        }
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        try {
            switch (this.kind) {
                case 0: {
                    io.sentry.config.a_2.checkOffsetAndCount(source.size, 0L, byteCount);
                    while (true) {
                        long toWrite = 0L;
                        // A count of 0 returns at once; otherwise chunks are written until
                        // byteCount reaches 0.
                        if (byteCount <= 0L) {
                            return;
                        }
                        Segment segment = source.head;
                        while (true) {
                            // gather whole segments until at least 64 KiB or the full count
                            if (toWrite < 65536) {
                                // For example, with 8192-byte segments and byteCount 100000, eight
                                // segments sum to 65536 and that chunk is written. The next pass
                                // adds segments until 40960 ≥ 34464 and writes exactly 34464.
                                toWrite += segment.limit - segment.pos;
                                if (toWrite < byteCount) {
                                    segment = segment.next;
                                    continue;
                                }
                                // The last chunk is cut to the remaining count, so no chunk asks
                                // for more than byteCount.
                                toWrite = byteCount;
                            }
                            // Each chunk gets its own enter and exit, so the timeout applies to
                            // each chunk, not to the whole write.
                            TimeoutAction timeoutAction = (TimeoutAction) this.target;
                            timeoutAction.enter();
                            try {
                                try {
                                    // keeps the IOException handler legal; the delegate declares none
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    ((WrappedSink) this.delegate).write(source, toWrite);
                                } catch (IOException cause) {
                                    throw timeoutAction.exit() ? timeoutAction.newTimeoutException(cause) : cause;
                                }
                            } catch (Throwable t) {
                                timeoutAction.exit();
                                throw t;
                            }
                            if (timeoutAction.exit()) {
                                throw timeoutAction.newTimeoutException(null);
                            }
                            // The next pass starts again at source.head, so it relies on the
                            // delegate having removed the toWrite bytes from source.
                            byteCount -= toWrite;
                            break;
                        }
                    }
                }
                default: {
                    io.sentry.config.a_2.checkOffsetAndCount(source.size, 0L, byteCount);
                    while (byteCount > 0) {
                        ((Timeout) this.delegate).throwIfReached();
                        Segment segment = source.head;
                        // A chunk never crosses a segment boundary. For example, byteCount 10000
                        // with 8192 readable in the head writes 8192, recycles that segment, then
                        // writes 1808 from the next one.
                        int count = (int) Math.min(byteCount, segment.limit - segment.pos);
                        ((OutputStream) this.target).write(segment.data, segment.pos, count);
                        int newPos = segment.pos + count;
                        segment.pos = newPos;
                        byteCount -= count;
                        source.size -= count;
                        // A drained segment is unlinked from source and returned to the pool; a
                        // partly read segment stays as the head.
                        if (newPos == segment.limit) {
                            source.head = segment.pop();
                            SegmentPool.recycle(segment);
                        }
                    }
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // Checked IOExceptions from the delegate or stream leave write unwrapped.
            throw rethrow(undeclared);
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
