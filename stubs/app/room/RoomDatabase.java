/* Compile-only stand-in for Room's RoomDatabase, the type of InvalidationTracker.database; nothing reaches it. */
package app.room;

import android.database.Cursor;

import app.query.SimpleQuery;
import app.sqlite.OpenHelper;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class RoomDatabase {
    public ReentrantReadWriteLock closeLock;

    public OpenHelper getOpenHelper() {
        throw new UnsupportedOperationException();
    }

    public Cursor query(SimpleQuery query) {
        throw new UnsupportedOperationException();
    }
}
