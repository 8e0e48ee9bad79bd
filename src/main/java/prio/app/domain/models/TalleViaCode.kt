/*
 * Holds a TalleViaCode value with its expiration, creation and modified date strings, and makes it
 * Parcelable. The four strings are written and read in the same order. The Parcel constructor
 * asserts that each one is non-null, which holds because all the properties are non-null types.
 */
package prio.app.domain.models

import android.os.Parcel
import android.os.Parcelable

import prio.app.common.models.BaseModel

class TalleViaCode(
    val code: String = "1",
    val expirationDate: String = "",
    val creationDate: String = "",
    val modifiedDate: String = ""
) : BaseModel(), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(expirationDate)
        parcel.writeString(creationDate)
        parcel.writeString(modifiedDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TalleViaCode> {
        override fun createFromParcel(parcel: Parcel): TalleViaCode {
            return TalleViaCode(parcel)
        }

        override fun newArray(size: Int): Array<TalleViaCode?> {
            return arrayOfNulls(size)
        }
    }
}
