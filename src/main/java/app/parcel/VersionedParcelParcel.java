package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.SimpleArrayMap;

public final class VersionedParcelParcel extends VersionedParcel {
    public final SparseIntArray positionLookup = new SparseIntArray();
    public int currentField = -1;
    public int fieldId = -1;
    public final Parcel parcel;
    public final int offset;
    public final int end;
    public int nextRead;
    public final String prefix;

    public VersionedParcelParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new SimpleArrayMap(0), new SimpleArrayMap(0), new SimpleArrayMap(0));
    }

    @Override
    public final VersionedParcelParcel createSubParcel() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int offset = this.nextRead;
        // The child stops where the current field ends. If no header has been read yet, it shares
        // this reader's end.
        int end = offset == this.offset ? this.end : offset;
        String prefix = this.prefix + "  ";
        return new VersionedParcelParcel(parcel, dataPosition, end, prefix, readCache, writeCache, parcelizerCache);
    }

    // Skips forward through the field headers until the requested id is reached.
    @Override
    public final boolean readField(int id) {
        while (this.nextRead < end) {
            int current = this.fieldId;
            if (current == id) {
                return true;
            }
            // Ids are compared as decimal strings, so 10 sorts before 9. Fields must be requested
            // in that order, or a later field is reported missing.
            if (String.valueOf(current).compareTo(String.valueOf(id)) > 0) {
                return false;
            }
            int offset = this.nextRead;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(offset);
            int size = parcel.readInt();
            this.fieldId = parcel.readInt();
            this.nextRead += size;
        }
        // Reached when the bound is hit, so the result is true only if the last header read
        // matched.
        return this.fieldId == id;
    }

    // Back-fills the size of the previous field, then writes a new header (size placeholder and id).
    @Override
    public final void setOutputField(int id) {
        int previous = this.currentField;
        SparseIntArray positions = this.positionLookup;
        Parcel parcel = this.parcel;
        // A negative value means no field is open yet, so there is no size to back-fill.
        if (previous >= 0) {
            int start = positions.get(previous);
            int here = parcel.dataPosition();
            parcel.setDataPosition(start);
            parcel.writeInt(here - start);
            parcel.setDataPosition(here);
        }
        this.currentField = id;
        positions.put(id, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(id);
    }

    public VersionedParcelParcel(Parcel parcel, int offset, int end, String prefix, SimpleArrayMap readCache, SimpleArrayMap writeCache, SimpleArrayMap parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.parcel = parcel;
        this.offset = offset;
        this.end = end;
        nextRead = offset;
        this.prefix = prefix;
    }
}
