/* Compile-only stand-in for OkHttp's RealWebSocket, as the merged Dispatcher names it; nothing reaches it. */
package websocket;

import http.HttpResponse;
import httpexchange.ExchangeHandle;

import java.io.IOException;
import java.util.ArrayDeque;

import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketExtensions;

/**
 * Every method here throws UnsupportedOperationException, whereas OkHttp's RealWebSocket actually
 * checks the upgrade, closes, fails and reads frames.
 */
public final class WebSocketImpl {
    public WebSocketExtensions extensions;
    public WebSocketListener listener;
    public ArrayDeque messageQueue;

    public void checkUpgradeSuccess(HttpResponse response, ExchangeHandle exchange) throws IOException {
        throw new UnsupportedOperationException();
    }

    public boolean close(int code, String reason) {
        throw new UnsupportedOperationException();
    }

    public void failWebSocket(Exception e, HttpResponse response) {
        throw new UnsupportedOperationException();
    }

    public void initReaderAndWriter(String name, RealWebSocket.Streams streams) throws IOException {
        throw new UnsupportedOperationException();
    }

    public void loopReader() throws IOException {
        throw new UnsupportedOperationException();
    }
}
