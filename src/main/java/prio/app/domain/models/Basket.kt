/*
 * Holds a basket's station, shop and oil product lists, the frota availability flag and the total
 * price, and can be sent through a Parcel. writeToParcel and createFromParcel must read and write
 * the same fields in the same order.
 */
package prio.app.domain.models

import android.os.Parcel
import android.os.Parcelable
import java.text.DecimalFormat

data class Basket(
    val station: Station,
    val storeProducts: List<ShopProduct>,
    val oilProducts: List<OilProduct>,
    val isFrotaAvailable: Boolean,
    val totalPrice: Double
): Parcelable {

    /**
     * Gives two decimals and a euro sign, for example 12.5 becomes "12,50€". DecimalFormat follows
     * the default locale, so the replace only matters when that locale's separator is a dot.
     */
    val totalPriceString: String
        get() {
            val _totalPrice = DecimalFormat("0.00").format(totalPrice)
            return _totalPrice.replace('.', ',') + "€"
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(station, flags)

        out.writeInt(storeProducts.size)
        // Each list is written as a count followed by the items written inline, with no class name
        // stored, so the reader must call the matching CREATOR exactly that many times.
        storeProducts.forEach { it.writeToParcel(out, flags) }

        out.writeInt(oilProducts.size)
        oilProducts.forEach { it.writeToParcel(out, flags) }

        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        out.writeInt(if (isFrotaAvailable) 1 else 0)
        out.writeDouble(totalPrice)
    }

    companion object CREATOR : Parcelable.Creator<Basket> {
        override fun createFromParcel(parcel: Parcel): Basket {
            // The !! throws if the station read back is null.
            val station = parcel.readParcelable<Station>(Basket::class.java.classLoader)!!

            val storeProductsSize = parcel.readInt()
            val storeProducts = ArrayList<ShopProduct>(storeProductsSize).apply {
                repeat(storeProductsSize) {
                    add(ShopProduct.CREATOR.createFromParcel(parcel))
                }
            }

            val oilProductsSize = parcel.readInt()
            val oilProducts = ArrayList<OilProduct>(oilProductsSize).apply {
                repeat(oilProductsSize) {
                    add(OilProduct.CREATOR.createFromParcel(parcel))
                }
            }

            val isFrotaAvailable = parcel.readInt() != 0
            val totalPrice = parcel.readDouble()

            return Basket(
                station,
                storeProducts,
                oilProducts,
                isFrotaAvailable,
                totalPrice
            )
        }

        override fun newArray(size: Int): Array<Basket?> = arrayOfNulls(size)
    }
}
