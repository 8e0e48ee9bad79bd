/*
 * Holds one month's receipt totals and its receipts, and makes them Parcelable. writeToParcel and
 * createFromParcel must handle the fields in exactly the same order and with the same types. The
 * receipt list is written as a count followed by each Receipt's own parcel data.
 */
package prio.app.domain.models

import android.os.Parcel
import android.os.Parcelable

data class MonthReceipts(
    val month: Int,
    val year: Int,
    val totalQuantity: Float,
    val totalFenroTorValue: Float,
    val totalFenroTorQuantity: Float,
    val totalStoreValue: Float,
    val totalStorePayments: Int,
    val totalValue: Float,
    val totalKilometers: String,
    val receiptList: List<Receipt> = emptyList()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MonthReceipts> {
        override fun createFromParcel(parcel: Parcel): MonthReceipts {
            return MonthReceipts(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readString()!!,
                mutableListOf<Receipt>().apply {
                    val list = this
                    val size = parcel.readInt()
                    repeat(size) {
                        list.add(Receipt.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<MonthReceipts?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(month)
        parcel.writeInt(year)
        parcel.writeFloat(totalQuantity)
        parcel.writeFloat(totalFenroTorValue)
        parcel.writeFloat(totalFenroTorQuantity)
        parcel.writeFloat(totalStoreValue)
        parcel.writeInt(totalStorePayments)
        parcel.writeFloat(totalValue)
        parcel.writeString(totalKilometers)
        // The count has to come before the receipts so that createFromParcel knows how many
        // Receipt entries to read.
        parcel.writeInt(receiptList.size)
        receiptList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
