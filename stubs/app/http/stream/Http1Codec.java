/* Compile-only stand-in for OkHttp's Http1ExchangeCodec, whose fields the body sources reach; nothing reaches it. */
package app.http.stream;

import okio.BufferedSink;
import okio.BufferedSource;

public final class Http1Codec {
    public int state;
    public Connection connection;
    public BufferedSource source;
    public BufferedSink sink;

    private Http1Codec() {}

    /** OkHttp's RealConnection. */
    public static final class Connection {
        private Connection() {}

        public void noNewExchanges() {
            throw new UnsupportedOperationException();
        }
    }
}
