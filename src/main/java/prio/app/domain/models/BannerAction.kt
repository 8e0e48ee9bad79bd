/*
 * Models the action a banner triggers as a sealed set of Parcelable variants: open an in-app
 * screen, open a browser URL, or an unrecognised type code. Each variant parcels only its payload,
 * never its type, so the reader must already know which variant's CREATOR to use. The type code is
 * fixed at 0 for Screen and 1 for Browser, while Unknown reuses its own code.
 */
package prio.app.domain.models

import android.os.Parcel
import android.os.Parcelable

sealed class BannerAction(
    val type: Int
): Parcelable {
    data class Screen(
        val actionView: BannerActionScreenView
    ): BannerAction(0) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Stores the enum constant's name, not its ordinal, so the reader below depends on
            // that name still existing.
            out.writeString(actionView.name)
        }

        companion object CREATOR : Parcelable.Creator<Screen> {
            /**
             * valueOf throws IllegalArgumentException if the stored name matches no current
             * constant, and the !! throws if the string read back is null.
             */
            override fun createFromParcel(parcel: Parcel): Screen =
                Screen(
                    BannerActionScreenView.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int): Array<Screen?> = arrayOfNulls(size)
        }
    }

    data class Browser(
        val url: String
    ): BannerAction(1) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(url)
        }

        companion object CREATOR : Parcelable.Creator<Browser> {
            override fun createFromParcel(parcel: Parcel): Browser =
                Browser(parcel.readString()!!)

            override fun newArray(size: Int): Array<Browser?> = arrayOfNulls(size)
        }
    }

    data class Unknown(
        val unknownType: Int
    ): BannerAction(unknownType) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(unknownType)
        }

        companion object CREATOR : Parcelable.Creator<Unknown> {
            override fun createFromParcel(parcel: Parcel): Unknown =
                Unknown(parcel.readInt())

            override fun newArray(size: Int): Array<Unknown?> = arrayOfNulls(size)
        }
    }
}
