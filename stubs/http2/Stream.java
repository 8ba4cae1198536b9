/* Compile-only stand-in, under the name the app uses, for OkHttp's Http2Stream (closeWithError = closeLater); nothing reaches it. */
package http2;

public final class Stream {
    public Connection connection;

    private Stream() {}

    public void closeWithError(int errorCode) {
        throw new UnsupportedOperationException();
    }
}
