/*
 * Holds one consumption as the history shows it and writes it to a Parcel and reads it back field
 * by field. The derived properties read the fuel lines: the supplied quantity sums their
 * quantities, and a receipt counts as electric only when it has fuel lines and every one is
 * measured in kWh, so an empty list is never electric. writeToParcel and CREATOR must keep the
 * same field order, since a Parcel carries no field names.
 */
package prio.app.domain.models

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.OffsetDateTime

/**
 * One consumption as the history shows it: a fuel supply at the pump (outdoor) or an order paid in
 * the shop.
 */
data class Receipt(
    val id: Int,
    val stationId: String,
    val stationName: String,
    val stationAddress: String?,
    val stationBrand: StationBrand?,
    val paymentMethod: PaymentMethod?,
    val nifEntry: NifEntry?,
    val invoiceDate: OffsetDateTime?,
    val invoiceUrl: String?,
    val oilProducts: List<OilProduct>,
    val shopProducts: List<ShopProduct>,
    val odometer: String?,
    val driverId: String?,
    val vehicleId: String?,
    val discountAmount: Double?,
    val suppliedAmount: Double?,
    val totalAmount: Double?,
    val isOutDoor: Boolean,
    val isCashRegisterPayment: Boolean
) : Parcelable {
    val hasOilProducts: Boolean
        get() = oilProducts.isNotEmpty()

    /**
     * Sum of the supplied quantities; a product without one counts as 0.
     */
    val suppliedQuantity: Double
        get() = oilProducts.sumOf { it.quantity ?: 0.0 }

    /**
     * An electric charge, told by its products being measured in kWh; it shows no total.
     */
    val isElectronic: Boolean
        get() = hasOilProducts && oilProducts.all { it.quantityUnit.equals("kWh", ignoreCase = true) }

    /**
     * The total amount as the receipt rows show it (totalAmountAmount formatted for display).
     */
    val totalInString: String
        get() = totalAmountAmount.formatDisplay()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(stationId)
        parcel.writeString(stationName)
        parcel.writeString(stationAddress)
        parcel.writeSerializable(stationBrand)
        parcel.writeParcelable(paymentMethod, flags)
        parcel.writeParcelable(nifEntry, flags)
        parcel.writeSerializable(invoiceDate)
        parcel.writeString(invoiceUrl)
        // Each list is written as its size followed by its items, so the reader knows how many
        // OilProduct records to read before the shop products start.
        parcel.writeInt(oilProducts.size)
        oilProducts.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(shopProducts.size)
        shopProducts.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(odometer)
        parcel.writeString(driverId)
        parcel.writeString(vehicleId)
        // writeValue keeps a null amount distinct from 0.0, and readValue gives it back as null.
        parcel.writeValue(discountAmount)
        parcel.writeValue(suppliedAmount)
        parcel.writeValue(totalAmount)
        // Booleans go into the Parcel as 1 or 0 and are read back as true for any nonzero int.
        parcel.writeInt(if (isOutDoor) 1 else 0)
        parcel.writeInt(if (isCashRegisterPayment) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Reads follow the order of writeToParcel.
     */
    companion object CREATOR : Parcelable.Creator<Receipt> {
        override fun createFromParcel(parcel: Parcel): Receipt {
            // This class loader resolves the parcelable payment method and NIF entry and the boxed
            // amounts when they are read.
            val loader = Receipt::class.java.classLoader
            // The two non-null station strings are read with !!, so a Parcel holding null there
            // throws NullPointerException. Each list is rebuilt by reading the written count, then
            // reading that many records through the product's CREATOR.
            return Receipt(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as StationBrand?,
                parcel.readParcelable(loader),
                parcel.readParcelable(loader),
                parcel.readSerializable() as OffsetDateTime?,
                parcel.readString(),
                List(parcel.readInt()) { OilProduct.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { ShopProduct.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Double?,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Receipt?> = arrayOfNulls(size)
    }
}
