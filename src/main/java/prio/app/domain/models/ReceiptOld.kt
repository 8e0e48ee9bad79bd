/*
 * Holds one receipt as parsed by Gson under the SerializedName keys, and lets it travel between
 * Android components as a Parcelable. writeToParcel writes every field in a fixed order and puts
 * an int flag (0 for null, 1 for present) before the brand, the nullable numbers and booleans,
 * both product lists and the coupon. Creator.createFromParcel reads the same sequence back and
 * rebuilds the object through the primary constructor. Any field added, removed or reordered must
 * change in both methods at the same position, or every later read shifts and gets the wrong data.
 */
package prio.app.domain.models

import android.os.Parcel
import android.os.Parcelable
import java.text.DecimalFormat
import com.google.gson.annotations.SerializedName
data class ReceiptOld(
    @SerializedName("id") val transactionId: Int = 0,
    @SerializedName("stationId") val stationId: String = "",
    @SerializedName("stationName") val stationName: String = "",
    @SerializedName("stationAddress") val stationAddress: String? = "",
    @SerializedName("stationBrand") val stationBrand: StationBrand? = null,
    @SerializedName("fuelName") val fuelName: String? = "",
    @SerializedName("fuelType") val fuelType: String? = "",
    @SerializedName("requestedAmount") val requestedAmount: Float? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("suppliedAmount") val suppliedAmount: Float = 0f,
    @SerializedName("discountAmount") val discountAmount: Float = 0f,
    @SerializedName("totalAmount") val totalAmount: Float = 0f,
    @SerializedName("suppliedQuantity") val suppliedQuantity: Float = 0f,
    @SerializedName("remainingFundsReleased") val isRemainingFundsReleased: Boolean = false,
    @SerializedName("invoiceDate") val date: String = "",
    @SerializedName("read") val read: Boolean? = null,
    @SerializedName("isOrder") val isStoreTransaction: Boolean? = null,
    @SerializedName("invoiceUrl") val invoiceUrl: String? = "",
    @SerializedName("paymentMethod") val paymentMethod: PaymentMethod? = null,
    @SerializedName("nifEntry") val nifEntry: NifEntry? = null,
    @SerializedName("odometer") var odometer: String? = "",
    @SerializedName("driverId") val driverId: String? = "",
    @SerializedName("vehicleId") val vehicleId: String? = "",
    @SerializedName("nonOilProducts") val nonOilProducts: List<ShopProduct>? = arrayListOf(),
    @SerializedName("oilProducts") val oilProducts: List<OilProduct>? = arrayListOf(),
    @SerializedName("coupon") val coupon: Coupon? = null
) : Parcelable {
    val id: Int
        get() = transactionId

    // DecimalFormat("0.00") rounds to two decimals and uses no grouping, then any dot becomes a
    // comma and the euro sign is appended, so 12.5f gives "12,50€" and 1234.5f gives "1234,50€".
    val totalInString: String
        get() = "${
            DecimalFormat("0.00")
                .format(totalAmount)
        }".replace('.', ',') + "€"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(transactionId)
        parcel.writeString(stationId)
        parcel.writeString(stationName)
        parcel.writeString(stationAddress)
        // The brand is stored by its enum constant name, and the reader passes it to
        // StationBrand.valueOf, which throws if no constant has that name.
        if (stationBrand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(stationBrand.name)
        }
        parcel.writeString(fuelName)
        parcel.writeString(fuelType)
        if (requestedAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(requestedAmount)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeFloat(suppliedAmount)
        parcel.writeFloat(discountAmount)
        parcel.writeFloat(totalAmount)
        parcel.writeFloat(suppliedQuantity)
        // Booleans are stored as the ints 1 and 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isRemainingFundsReleased) 1 else 0)
        parcel.writeString(date)
        // A nullable Boolean takes two ints, the presence flag and then the value, so null, false
        // and true all stay distinct after a round trip.
        if (read == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (read) 1 else 0)
        }
        if (isStoreTransaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isStoreTransaction) 1 else 0)
        }
        parcel.writeString(invoiceUrl)
        // writeParcelable accepts null and records the concrete class, so the reader needs a class
        // loader to rebuild these objects.
        parcel.writeParcelable(paymentMethod, flags)
        parcel.writeParcelable(nifEntry, flags)
        parcel.writeString(odometer)
        parcel.writeString(driverId)
        parcel.writeString(vehicleId)
        // Each list writes the flag, then its size, then each element's fields inline with no
        // class name, so the reader must know the element type. An empty list writes 1 then 0 and
        // comes back empty rather than null.
        if (nonOilProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nonOilProducts.size)
            for (product in nonOilProducts) {
                product.writeToParcel(parcel, flags)
            }
        }
        if (oilProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(oilProducts.size)
            for (product in oilProducts) {
                product.writeToParcel(parcel, flags)
            }
        }
        // The coupon is also written inline after its flag, so it must be read with Coupon.CREATOR
        // at this same point.
        if (coupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coupon.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Reads values in exactly the order writeToParcel writes them. The !! on stationId,
    // stationName and date holds because those properties are non-null and are always written as
    // strings.
    class Creator : Parcelable.Creator<ReceiptOld> {
        override fun createFromParcel(parcel: Parcel): ReceiptOld {
            val transactionId = parcel.readInt()
            val stationId = parcel.readString()!!
            val stationName = parcel.readString()!!
            val stationAddress = parcel.readString()
            val stationBrand = if (parcel.readInt() == 0) null
            else StationBrand.valueOf(parcel.readString()!!)
            val fuelName = parcel.readString()
            val fuelType = parcel.readString()
            val requestedAmount = if (parcel.readInt() == 0) null else parcel.readFloat()
            val status = if (parcel.readInt() == 0) null else parcel.readInt()
            val suppliedAmount = parcel.readFloat()
            val discountAmount = parcel.readFloat()
            val totalAmount = parcel.readFloat()
            val suppliedQuantity = parcel.readFloat()
            val isRemainingFundsReleased = parcel.readInt() != 0
            val date = parcel.readString()!!
            val read = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isStoreTransaction = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val invoiceUrl = parcel.readString()
            // The class loader of ReceiptOld is used to find the classes that writeParcelable
            // recorded for the payment method and NIF entry.
            val paymentMethod: PaymentMethod? = parcel.readParcelable(
                ReceiptOld::class.java.classLoader)
            val nifEntry: NifEntry? = parcel.readParcelable(
                ReceiptOld::class.java.classLoader)
            val odometer = parcel.readString()
            val driverId = parcel.readString()
            val vehicleId = parcel.readString()
            // The ArrayList is presized to the stored count, and each element is read by its own
            // CREATOR in sequence.
            val nonOilProducts = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val tmpList = ArrayList<ShopProduct>(size)
                for (i in 0 until size) {
                    tmpList.add(ShopProduct.CREATOR.createFromParcel(parcel))
                }
                tmpList
            }
            val oilProducts = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val tmpList = ArrayList<OilProduct>(size)
                for (i in 0 until size) {
                    tmpList.add(OilProduct.CREATOR.createFromParcel(parcel))
                }
                tmpList
            }
            val coupon = if (parcel.readInt() == 0) null else Coupon.CREATOR.createFromParcel(parcel)
            // Arguments are positional, so their order has to match the constructor declaration.
            return ReceiptOld(transactionId, stationId, stationName, stationAddress, stationBrand, fuelName, fuelType, requestedAmount, status, suppliedAmount, discountAmount, totalAmount, suppliedQuantity, isRemainingFundsReleased, date, read, isStoreTransaction, invoiceUrl, paymentMethod, nifEntry, odometer, driverId, vehicleId, nonOilProducts, oilProducts, coupon)
        }

        override fun newArray(size: Int): Array<ReceiptOld?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ReceiptOld> = Creator()
    }
}
