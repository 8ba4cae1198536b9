/* Compile-only stand-in for Room's pooled RoomSQLiteQuery, whose acquire the files call with the arguments swapped; nothing reaches it. */
package query;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class SqlQuery implements SupportSQLiteQuery {
    public static SqlQuery acquire(int argCount, String sql) {
        throw new UnsupportedOperationException();
    }

    public void bindString(int index, String value) {
        throw new UnsupportedOperationException();
    }

    public void release() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getSql() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getArgCount() {
        throw new UnsupportedOperationException();
    }
}
