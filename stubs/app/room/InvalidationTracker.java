/* Compile-only stand-in for Room's InvalidationTracker; nothing reaches it. */
package app.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InvalidationTracker {
    public SupportSQLiteStatement cleanupStatement;
    public RoomDatabase database;
    public Iterable observerMap;
    public AtomicBoolean pendingRefresh;

    public boolean ensureInitialization() {
        throw new UnsupportedOperationException();
    }
}
