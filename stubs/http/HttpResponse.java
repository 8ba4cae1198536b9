/* Compile-only stand-in for OkHttp's Response, as the merged Dispatcher names it; nothing reaches it. */
package http;

import httpexchange.ExchangeHandle;

public final class HttpResponse {
    public ExchangeHandle exchange;
    public HeaderList headers;
}
