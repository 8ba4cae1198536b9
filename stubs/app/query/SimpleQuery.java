/* Compile-only stand-in for androidx.sqlite's SimpleSQLiteQuery; nothing reaches it. */
package app.query;

public final class SimpleQuery {
    public SimpleQuery(String sql, int unused) {
        throw new UnsupportedOperationException();
    }
}
