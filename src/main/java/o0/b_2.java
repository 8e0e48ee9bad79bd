/*
 * Reads and writes id-tagged fields in an Android Parcel, where each field begins with a two-int
 * header holding its total byte length and then its id. i writes headers and back-fills the
 * previous field's length. e reads headers, hopping from one to the next between the start and end
 * offsets.
 */
package o0;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class b_2 extends a_2 {
    public final int g;
    public final String h;
    public final Parcel e;
    public final int f;
    public int j;
    public int k = -1;
    public final SparseIntArray d = new SparseIntArray();
    public int i = -1;

    public b_2(Parcel parcel) {
        // Covers the Parcel from its current position to its data size, with an empty indent and
        // three new r.b_2(0) objects.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new r.b_2(0), new r.b_2(0), new r.b_2(0));
    }

    @Override
    public final b_2 a() {
        Parcel parcel = this.e;
        int dataPosition = parcel.dataPosition();
        int end = this.j;
        // If no header has been read yet (j still at start f), the child reaches to this
        // instance's end g instead.
        if (end == this.f) {
            end = this.g;
        }
        return new b_2(parcel, dataPosition, end, this.h + "  ", this.a, this.b, this.c);
    }

    @Override
    public final boolean e(int fieldId) {
        // walk the field headers until the id is found or passed
        while (this.j < this.g) {
            Parcel parcel = this.e;
            int next = this.k;
            if (next == fieldId) {
                return true;
            }
            if (String.valueOf(next).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            parcel.setDataPosition(this.j);
            int size = parcel.readInt();
            this.k = parcel.readInt();
            // The length counts the header itself, so adding it to j lands on the next field's
            // header.
            this.j = size + this.j;
        }
        return this.k == fieldId;
    }

    @Override
    public final void i(int fieldId) {
        int current = this.i;
        SparseIntArray offsets = this.d;
        Parcel parcel = this.e;
        // patch the size of the previous field before starting a new one
        if (current >= 0) {
            int start = offsets.get(current);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(start);
            // The length runs from the header's first int to the current position. For example, a
            // header at 100 followed by 8 bytes of data leaves the position at 116 and records 16.
            parcel.writeInt(dataPosition - start);
            parcel.setDataPosition(dataPosition);
        }
        this.i = fieldId;
        offsets.put(fieldId, parcel.dataPosition());
        // A 0 placeholder holds the length slot until the next call to i patches it.
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }

    public b_2(Parcel parcel, int start, int end, String indent, r.b_2 firstCache, r.b_2 secondCache, r.b_2 thirdCache) {
        super(firstCache, secondCache, thirdCache);
        this.e = parcel;
        this.f = start;
        this.j = start;
        this.g = end;
        this.h = indent;
    }
}
