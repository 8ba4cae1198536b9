/* Compile-only stand-in for androidx.versionedparcelable's VersionedParcel, the base of app.parcel.VersionedParcelParcel; nothing reaches it. */
package app.parcel;

import androidx.collection.SimpleArrayMap;

/**
 * The constructor throws, so the three caches are never set, unlike androidx's.
 */
public abstract class VersionedParcel {
    public final SimpleArrayMap readCache;
    public final SimpleArrayMap writeCache;
    public final SimpleArrayMap parcelizerCache;

    public VersionedParcel(SimpleArrayMap readCache, SimpleArrayMap writeCache, SimpleArrayMap parcelizerCache) {
        throw new UnsupportedOperationException();
    }

    public abstract VersionedParcel createSubParcel();

    public abstract boolean readField(int id);

    public abstract void setOutputField(int id);
}
