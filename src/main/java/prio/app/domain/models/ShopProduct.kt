/*
 * Describes a shop item with a name and an optional unit price, quantity and unit, carried across
 * components in a hand-written parcel format.
 */
package prio.app.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable so a product can be passed between Android components. The CREATOR is written out,
 * as in OilProduct, because Basket and ReceiptOld read products through it.
 */
data class ShopProduct(
    override val name: String,
    override val unitPrice: Double?,
    override val quantity: Double?,
    override val quantityUnit: String?
): Product, Parcelable {

    companion object CREATOR : Parcelable.Creator<ShopProduct> {
        override fun createFromParcel(parcel: Parcel): ShopProduct {
            return ShopProduct(parcel)
        }

        override fun newArray(size: Int): Array<ShopProduct?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null name in the parcel
     * makes !! throw.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // writeDouble cannot carry null, so each nullable Double is written with an int flag
        // before it: 0 means null and nothing follows, 1 means a value follows. For example,
        // unitPrice 2.5 is written as 1 then 2.5, and a null quantity as 0 alone.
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
