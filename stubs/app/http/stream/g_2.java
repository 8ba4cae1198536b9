/* Compile-only stand-in, under its minified name, for OkHttp's Http1ExchangeCodec (a = state, e = connection, f = source, g = sink); nothing reaches it. */
package app.http.stream;

public final class g_2 {
    public int a;
    public Connection e;
    public A4.l_2 f;
    public A4.k_2 g;

    private g_2() {}

    /** OkHttp's RealConnection (k = noNewExchanges), whose minified name the tree does not give. */
    public static final class Connection {
        private Connection() {}

        public void k() {
            throw new UnsupportedOperationException();
        }
    }
}
