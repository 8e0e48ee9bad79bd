/*
 * Carries one promotion's id, banner and detail URL strings, station count, name and optional
 * start and end dates, and moves it through an Android Parcel. writeToParcel writes the fields in
 * a fixed order and CREATOR.createFromParcel reads them back in that same order, so the two must
 * change together.
 */
package prio.app.domain.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.OffsetDateTime
data class Promotion(
    val id: Int,
    val bannerUrlString: String,
    val detailUrlString: String,
    val stationCount: Int,
    val name: String,
    val startDate: OffsetDateTime?,
    val endDate: OffsetDateTime?
) : Parcelable {

    /**
     * Parsed from the string on every access, not cached; detailUri works the same way.
     */
    val bannerUri: Uri get() = Uri.parse(bannerUrlString)

    val detailUri: Uri get() = Uri.parse(detailUrlString)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(bannerUrlString)
        parcel.writeString(detailUrlString)
        parcel.writeInt(stationCount)
        parcel.writeString(name)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
    }

    companion object CREATOR : Parcelable.Creator<Promotion> {
        override fun createFromParcel(parcel: Parcel): Promotion {
            // Arguments follow writeToParcel's order; the !! on each string read throws if the
            // parcel holds null there.
            return Promotion(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as OffsetDateTime?,
                parcel.readSerializable() as OffsetDateTime?
            )
        }

        override fun newArray(size: Int): Array<Promotion?> {
            return arrayOfNulls(size)
        }
    }
}
