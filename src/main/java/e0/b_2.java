package e0;

import android.os.Parcel;
import android.util.SparseIntArray;

import P0.Format;

import p.f_2;

public final class b_2 extends a_2 {
    public final SparseIntArray d = new SparseIntArray();
    public int i = -1;
    public int k = -1;
    public final Parcel e;
    public final int f;
    public final int g;
    public int j;
    public final String h;

    public b_2(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new f_2(0), new f_2(0), new f_2(0));
    }

    @Override
    public final b_2 a() {
        Parcel parcel = this.e;
        int dataPosition = parcel.dataPosition();
        int offset = this.j;
        // The child stops where the current field ends. If no header has been read yet, it shares
        // this reader's end.
        int end = offset == f ? g : offset;
        String prefix = Format.concat(new StringBuilder(), h, "  ");
        f_2 secondMap = b;
        f_2 thirdMap = this.c;
        return new b_2(parcel, dataPosition, end, prefix, a, secondMap, thirdMap);
    }

    // Skips forward through the field headers until the requested id is reached.
    @Override
    public final boolean e(int id) {
        while (this.j < g) {
            int current = this.k;
            if (current == id) {
                return true;
            }
            // Ids are compared as decimal strings, so 10 sorts before 9. Fields must be requested
            // in that order, or a later field is reported missing.
            if (String.valueOf(current).compareTo(String.valueOf(id)) > 0) {
                return false;
            }
            int offset = this.j;
            Parcel parcel = this.e;
            parcel.setDataPosition(offset);
            int size = parcel.readInt();
            this.k = parcel.readInt();
            this.j += size;
        }
        // Reached when the bound is hit, so the result is true only if the last header read
        // matched.
        return this.k == id;
    }

    // Back-fills the size of the previous field, then writes a new header (size placeholder and id).
    @Override
    public final void h(int id) {
        int previous = this.i;
        SparseIntArray positions = this.d;
        Parcel parcel = this.e;
        // A negative value means no field is open yet, so there is no size to back-fill.
        if (previous >= 0) {
            int start = positions.get(previous);
            int here = parcel.dataPosition();
            parcel.setDataPosition(start);
            parcel.writeInt(here - start);
            parcel.setDataPosition(here);
        }
        this.i = id;
        positions.put(id, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(id);
    }

    public b_2(Parcel parcel, int offset, int end, String prefix, f_2 firstMap, f_2 secondMap, f_2 thirdMap) {
        super(firstMap, secondMap, thirdMap);
        this.e = parcel;
        f = offset;
        this.g = end;
        j = offset;
        this.h = prefix;
    }
}
