/* Compile-only stand-in for the Callable that makes androidx.webkit's JavaScriptReplyProxy peer; nothing reaches it. */
package app.bridge2;

import java.util.concurrent.Callable;

public final class PeerFactory implements Callable<Object> {
    public PeerFactory(int kind, Object replyProxy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException();
    }
}
