/*
 * A Product with a fuel id that is Parcelable through a private Parcel constructor. The nullable
 * unitPrice and quantity are each written as an int flag, 0 for null and 1 for present, followed
 * by the double only when it is present. The constructor reads them back in the same order.
 */
package prio.app.domain.models

import android.os.Parcel
import android.os.Parcelable

data class OilProduct(
    val fuelId: Int,
    override val name: String,
    override val unitPrice: Double?,
    override val quantity: Double?,
    override val quantityUnit: String?
) : Product, Parcelable {

    companion object CREATOR : Parcelable.Creator<OilProduct> {
        override fun createFromParcel(parcel: Parcel): OilProduct {
            return OilProduct(parcel)
        }

        override fun newArray(size: Int): Array<OilProduct?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The argument order matches writeToParcel. The name is asserted non-null, while quantityUnit
     * may come back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fuelId)
        parcel.writeString(name)
        if (unitPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(unitPrice)
        }
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(quantity)
        }
        parcel.writeString(quantityUnit)
    }

    override fun describeContents(): Int {
        return 0
    }
}
