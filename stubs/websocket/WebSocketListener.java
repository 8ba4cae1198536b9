/* Compile-only stand-in for OkHttp's WebSocketListener, the type of WebSocketImpl.listener; nothing reaches it. */
package websocket;

import http.HttpResponse;

public abstract class WebSocketListener {
    public void onOpen(WebSocketImpl webSocket, HttpResponse response) {
        throw new UnsupportedOperationException();
    }
}
