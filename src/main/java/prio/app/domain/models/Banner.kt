/*
 * Carries a banner's text, colours, dates, views and action, and writes it to and reads it from a
 * Parcel field by field. writeToParcel and Creator must keep one fixed order. Each nullable Int is
 * written as a 0/1 presence flag, followed by the value when present. Views are written as a count
 * followed by each enum name. A separate extension decides whether a banner's target screen
 * requires a session.
 */
package prio.app.domain.models

import android.os.Parcel
import android.os.Parcelable
import logging.Logger

data class Banner(
		val title: String,
		val description: String?,
		val color: String?,
		val views: List<BannerView>,
		val bannerAction: BannerAction,
		val creationDate: String?,
		val modifiedDate: String?,
		val id: Int?,
		val beginDate: String?,
		val endDate: String?,
		val textColor: Int?,
		val backgroundColor: Int?,
		val imageUrl: String?,
		val requiresSession: Boolean
) : Parcelable {

	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		with(out) {
			writeString(title)
			writeString(description)
			writeString(color)
			// The count lets Creator rebuild the list with List(size). Each view is stored by its
			// enum name and restored with valueOf.
			writeInt(views.size)
			views.forEach {
				writeString(it.name)
			}
			writeParcelable(bannerAction, flags)
			writeString(creationDate)
			writeString(modifiedDate)
			// Writes flag 1 and then the value, or a lone 0 for null. For example, id 7 writes 1,
			// 7 and a null id writes 0.
			id?.let {
				writeInt(1)
				writeInt(it)
			} ?: writeInt(0)
			writeString(beginDate)
			writeString(endDate)
			textColor?.let {
				writeInt(1)
				writeInt(it)
			} ?: writeInt(0)
			backgroundColor?.let {
				writeInt(1)
				writeInt(it)
			} ?: writeInt(0)
			writeString(imageUrl)
			writeInt(if (requiresSession) 1 else 0)
		}
	}

	class Creator : Parcelable.Creator<Banner> {
		override fun createFromParcel(parcel: Parcel): Banner {
			return with(parcel) {
				// Named arguments are evaluated in source order, so the reads follow the write
				// order. Each flag is read before its value.
				Banner(
						title = readString()!!,
						description = readString(),
						color = readString(),
						views = List(readInt()) {
							BannerView.valueOf(
									readString()!!)
						},
						bannerAction = readParcelable<BannerAction>(
								Banner::class.java.classLoader)!!,
						creationDate = readString(),
						modifiedDate = readString(),
						id = if (readInt() == 0) null else readInt(),
						beginDate = readString(),
						endDate = readString(),
						textColor = if (readInt() == 0) null else readInt(),
						backgroundColor = if (readInt() == 0) null else readInt(),
						imageUrl = readString(),
						requiresSession = readInt() != 0
				)
			}
		}

		override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<Banner> = Creator()
	}
}

/**
 * Screens such as stations, menu and route planner need no session, while account-related screens
 * such as profile and payment methods do.
 */
val BannerActionScreenView.requiresSession: Boolean get() =
    when (this) {
        BannerActionScreenView.STATIONS,
        BannerActionScreenView.FENROTOR,
        BannerActionScreenView.MENU,
        BannerActionScreenView.ROUTE_PLANNER,
        BannerActionScreenView.SUBSCRIBE_FROTA_CARD,
        BannerActionScreenView.GAS_BOTTLES -> false

        BannerActionScreenView.PROMOTIONS,
        BannerActionScreenView.PROFILE,
        BannerActionScreenView.PAYMENT_METHODS,
        BannerActionScreenView.CONSUMPTIONS,
        BannerActionScreenView.CONFIGURATIONS,
        BannerActionScreenView.PROMOCODE_SHARE,
        BannerActionScreenView.PROMOCODE_ADD -> true

        // Views without a known mapping are logged and treated as requiring a session
        else -> {
            Logger.d("Unknown BannerActionScreenView: %s", this.name)
            true
        }
    }
