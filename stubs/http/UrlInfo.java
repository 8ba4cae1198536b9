/* Compile-only stand-in for OkHttp's HttpUrl, as the merged Dispatcher names it; nothing reaches it. */
package http;

public final class UrlInfo {
    public String redact() {
        throw new UnsupportedOperationException();
    }
}
