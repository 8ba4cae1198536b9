/* Compile-only stand-in for OkHttp's Response, as the merged Dispatcher names it; nothing reaches it. */
package http;

import httpexchange.ExchangeHandle;

import java.io.Closeable;

import okhttp3.Headers;

public final class HttpResponse implements Closeable {
    public ExchangeHandle exchange;
    public Headers headers;

    @Override
    public void close() {
        throw new UnsupportedOperationException();
    }
}
