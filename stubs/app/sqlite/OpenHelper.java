/* Compile-only stand-in for androidx.sqlite's SupportSQLiteOpenHelper; nothing reaches it. */
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface OpenHelper {
    SupportSQLiteDatabase getWritableDatabase();
}
