/*
 * Holds a coupon's display data, discount and rules, and moves it between Android components as a
 * Parcel. writeToParcel writes the fields in a fixed order and the Parcel constructor reads them
 * back in that same order, so adding or reordering a field means changing both together. Nullable
 * numbers, the minimum amount and the booleans sit behind a presence int, while strings, lists and
 * the date rely on Parcel's own null handling. Two getters turn the bar code and expiry date into
 * display text, giving an empty string when there is nothing to show.
 */
package prio.app.domain.models

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import logging.Logger
import prio.app.domain.Amount

data class Coupon(
    val id: Int,
    val name: String?,
    val description: String?,
    val imageUrl: String?,
    val backgroundColor: Int?,
    val discount: Discount,
    val minimumValue: Amount?,
    val expirationDate: OffsetDateTime?,
    val products: List<String>?,
    val stations: List<String>?,
    val barCode: String?,
    val detailTitle: String?,
    val detailDescription: String?,
    val detailHowItWorks: String?,
    val termsAndConditions: String?,
    val advertiseOnApp: Boolean?,
    val openDetail: Boolean?,
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readParcelable(Coupon::class.java.classLoader)!!,
        if (parcel.readInt() == 0) null else Amount.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as OffsetDateTime?,
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    )

    /**
     * Each write here must match one read in the Parcel constructor, in the same position; one
     * mismatch shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        // The reader sees a 1 followed by the value, or a lone 0, so it can tell null apart from a
        // real color of 0.
        if (backgroundColor != null) {
            parcel.writeInt(1)
            parcel.writeInt(backgroundColor)
        } else parcel.writeInt(0)
        parcel.writeParcelable(discount, flags)
        if (minimumValue != null) {
            parcel.writeInt(1)
            minimumValue.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
        parcel.writeSerializable(expirationDate)
        parcel.writeStringList(products)
        parcel.writeStringList(stations)
        parcel.writeString(barCode)
        parcel.writeString(detailTitle)
        parcel.writeString(detailDescription)
        parcel.writeString(detailHowItWorks)
        parcel.writeString(termsAndConditions)
        // Written as a flag then 1 or 0, so null, false and true stay distinct: null is 0, false
        // is 1 0, and true is 1 1.
        if (advertiseOnApp != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (advertiseOnApp) 1 else 0)
        } else parcel.writeInt(0)
        if (openDetail != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (openDetail) 1 else 0)
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coupon> = object : Parcelable.Creator<Coupon> {
            override fun createFromParcel(parcel: Parcel): Coupon {
                return Coupon(parcel)
            }

            override fun newArray(size: Int): Array<Coupon?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A 13-character code such as 1234567890123 becomes "1 234567 890123", and other lengths go in
     * groups of four, so 12345678 becomes "1234 5678". A null or empty code gives an empty string.
     */
    val barCodeFormatted: String
        get() = barCode?.takeIf { it.isNotEmpty() }?.let {
            if (it.length == 13) "${it.take(1)} ${it.drop(1).chunked(6).joinToString(" ")}"
            else {
                Logger.d("code.length != 13")
                it.chunked(4).joinToString(" ")
            }
        } ?: ""
    /**
     * Gives day/month/year text, and an empty string when the date is null or formatting throws.
     */
    val expirationDateFormatted: String
        get() = try {
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            expirationDate?.let { formatter.format(it) }
                .orEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
}
