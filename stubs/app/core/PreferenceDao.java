/* Compile-only stand-in for androidx.work's Room DAO adapter (PreferenceDao_Impl); nothing reaches it. */
package app.core;

import androidx.work.impl.WorkDatabase_Impl;

public final class PreferenceDao {
    public PreferenceDao(WorkDatabase_Impl database, int kind) {
        throw new UnsupportedOperationException();
    }

    public void insert(Preference preference) {
        throw new UnsupportedOperationException();
    }
}
