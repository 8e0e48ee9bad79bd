// Stand-in for Play services maps' parcel helper the app's callback binders use: typed values in a parcel.
package ipc;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    /** The flags a typed value is written with. */
    public static final int defaultFlags = 0;

    private ParcelUtils() {
    }

    /** A typed value written after a 0/1 presence flag, or null. */
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** A wrapper or delegate, as its binder. */
    public static void writeObject(Parcel parcel, android.os.IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, defaultFlags);
        }
    }
}
