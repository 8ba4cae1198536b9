/* Compile-only stand-in for androidx.sqlite's SupportSQLiteStatement; nothing reaches it. */
package app.sqlite;

public interface SqliteStatement {
    int executeUpdateDelete();
}
