// Stand-in for Play services maps' parcel helper: writes a binder object (or null) into a request parcel.
package parcels;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelWriter {
    /** Read once by callers before they write; no state of its own. */
    public static int state;

    private ParcelWriter() {
    }

    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
