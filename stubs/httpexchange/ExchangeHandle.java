/* Compile-only stand-in for OkHttp's Exchange, as the merged Dispatcher names it; nothing reaches it. */
package httpexchange;

import java.io.IOException;

public final class ExchangeHandle {
    public io.sentry.android.replay.util.g_2 newWebSocketStreams() throws IOException {
        throw new UnsupportedOperationException();
    }

    public void complete(boolean requestDone, boolean responseDone, IOException e) {
        throw new UnsupportedOperationException();
    }
}
