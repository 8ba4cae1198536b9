/* Compile-only stand-in for androidx.sqlite's SupportSQLiteOpenHelper; nothing reaches it. */
package app.sqlite;

public interface OpenHelper {
    SqliteDatabase getWritableDatabase();
}
