/*
 * A Source with the same two modes as WrappedSink. Kind 0 wraps another WrappedSource and brackets
 * each read and close with enter and exit on the TimeoutAction in target. Any other kind checks
 * the Timeout in delegate, then reads from the InputStream in target into the sink Buffer's
 * writable segment, and returns the byte count, or -1 at end of stream.
 */
package streams;

import errors.AssertionErrors;

import java.io.IOException;
import java.io.InputStream;

import okio.Timeout;

public final class WrappedSource implements Source {
    public final int kind;
    /**
     * Holds the TimeoutAction in kind 0 and the InputStream in any other kind.
     */
    public final Object target;
    /**
     * Holds the wrapped WrappedSource in kind 0 and the Timeout in any other kind.
     */
    public final Object delegate;

    public WrappedSource(Object target, int kind, Object delegate) {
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
                    timeoutAction.enter();
                    try {
                        try {
                            // keeps the IOException handler legal; the delegate declares none
                            if (false) {
                                throw (IOException) null;
                            }
                            ((WrappedSource) this.delegate).close();
                        } catch (IOException cause) {
                            // When exit reports a timeout, the I/O error becomes the cause of the
                            // timeout exception; otherwise the error is rethrown as it is.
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
                    ((InputStream) this.target).close();
                    return;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Timeout timeout() {
        switch (this.kind) {
            case 0:
                return (TimeoutAction) this.target;
            default:
                return (Timeout) this.delegate;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.source(" + this.delegate + ")";
            default:
                return "source(" + this.target + ")";
        }
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            switch (this.kind) {
                case 0: {
                    TimeoutAction timeoutAction = (TimeoutAction) this.target;
                    timeoutAction.enter();
                    long read;
                    try {
                        try {
                            // keeps the IOException handler legal; the delegate declares none
                            if (false) {
                                throw (IOException) null;
                            }
                            // The delegate's count is kept so it can be returned once exit shows
                            // that no timeout fired.
                            read = ((WrappedSource) this.delegate).read(sink, byteCount);
                        } catch (IOException cause) {
                            throw timeoutAction.exit() ? timeoutAction.newTimeoutException(cause) : cause;
                        }
                    } catch (Throwable t) {
                        timeoutAction.exit();
                        throw t;
                    }
                    // Bytes already read are dropped in favour of the timeout exception when exit
                    // reports a timeout.
                    if (timeoutAction.exit()) {
                        throw timeoutAction.newTimeoutException(null);
                    }
                    return read;
                }
                default: {
                    // A zero count returns 0 without touching the timeout or the stream.
                    if (byteCount == 0) {
                        return 0L;
                    }
                    // Negative counts skip to the IllegalArgumentException below.
                    if (0 <= byteCount) {
                        try {
                            ((Timeout) this.delegate).throwIfReached();
                            Segment segment = sink.writableSegment(1);
                            // The room left in the segment caps the read; for example, limit 8000
                            // and byteCount 1000 allow at most 192 bytes.
                            int count = (int) Math.min(byteCount, 8192 - segment.limit);
                            // InputStream.read may return fewer bytes than count, and only the
                            // bytes that arrived are added to limit and size.
                            int read = ((InputStream) this.target).read(segment.data, segment.limit, count);
                            if (read == -1) {
                                // At end of stream, a segment that already holds data is kept,
                                // while an empty one is popped and recycled so sink keeps no empty
                                // segment.
                                if (segment.pos != segment.limit) {
                                    return -1L;
                                }
                                sink.head = segment.pop();
                                SegmentPool.recycle(segment);
                                return -1L;
                            }
                            segment.limit += read;
                            sink.size += read;
                            return read;
                        } catch (AssertionError e) {
                            // AssertionErrors.isIoFailure decides which AssertionErrors become
                            // IOExceptions; any other AssertionError propagates unchanged.
                            if (AssertionErrors.isIoFailure(e)) {
                                throw new IOException(e);
                            }
                            throw e;
                        }
                    }
                    throw new IllegalArgumentException("byteCount < 0: " + byteCount);
                }
            }
        } catch (Throwable undeclared) {
            // Checked IOExceptions leave read unwrapped, even though Source.read declares none.
            throw rethrow(undeclared);
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
