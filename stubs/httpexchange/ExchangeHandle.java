/* Compile-only stand-in for OkHttp's Exchange, as the merged Dispatcher names it; nothing reaches it. */
package httpexchange;

import java.io.IOException;

import okhttp3.internal.ws.RealWebSocket;

public final class ExchangeHandle {
    public RealWebSocket.Streams newWebSocketStreams() throws IOException {
        throw new UnsupportedOperationException();
    }

    public void complete(boolean requestDone, boolean responseDone, IOException e) {
        throw new UnsupportedOperationException();
    }
}
