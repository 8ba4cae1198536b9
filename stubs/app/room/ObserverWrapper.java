/* Compile-only stand-in for Room's InvalidationTracker.ObserverWrapper; nothing reaches it. */
package app.room;

import java.util.Set;

public final class ObserverWrapper {
    public void notifyByTableInvalidStatus(Set invalidatedTablesIds) {
        throw new UnsupportedOperationException();
    }
}
