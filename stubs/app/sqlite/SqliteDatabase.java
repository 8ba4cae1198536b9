/* Compile-only stand-in for androidx.sqlite's SupportSQLiteDatabase; nothing reaches it. */
package app.sqlite;

public interface SqliteDatabase {
    void beginTransactionNonExclusive();

    void endTransaction();

    boolean inTransaction();

    void setTransactionSuccessful();
}
