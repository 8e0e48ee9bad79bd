/*
 * Bundles a basket, a payment method, an odometer reading and a driver id into one Parcelable
 * transaction, and adds an extension that exposes the payment method's id. The cart is written as
 * a presence flag plus Basket's own parcel data, while paymentMethod goes through writeParcelable.
 * Read order and write order must therefore match field for field.
 */
package prio.app.domain.models

import android.os.Parcel
import android.os.Parcelable

data class TalleViaFrotaTransaction(
    val cart: Basket?,
    val paymentMethod: PaymentMethod?,
    val odometer: String?,
    val driverId: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TalleViaFrotaTransaction> {
        /** The intent extra the fleet driver data and PIN screens get the transaction under. */
        const val EXTRA_FOR_TRANSACTION = "EXTRA_FROTA_TRANSACTION"

        override fun createFromParcel(parcel: Parcel): TalleViaFrotaTransaction {
            return TalleViaFrotaTransaction(parcel)
        }

        override fun newArray(size: Int): Array<TalleViaFrotaTransaction?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * readParcelable uses this class's loader to create the PaymentMethod, and a null written by
     * writeParcelable comes back as null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) Basket.CREATOR.createFromParcel(parcel) else null,
        parcel.readParcelable(TalleViaFrotaTransaction::class.java.classLoader),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cart.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(paymentMethod, flags)
        parcel.writeString(odometer)
        parcel.writeString(driverId)
    }

    override fun describeContents(): Int {
        return 0
    }
}

/**
 * This is null whenever paymentMethod is null.
 */
val TalleViaFrotaTransaction.paymentMethodId: Int? get() = paymentMethod?.id
