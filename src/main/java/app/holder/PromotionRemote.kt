/*
 * Gson model of a promotion; JSON keys image, startsAt and endsAt fill detailImage, startAt and
 * endAt.
 */
package app.holder

import com.google.gson.annotations.SerializedName
data class PromotionRemote(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("banner")
    val banner: String,
    @SerializedName("image")
    val detailImage: String,
    @SerializedName("stationsCount")
    val stationCount: Int,
    @SerializedName("startsAt")
    val startAt: String?,
    @SerializedName("endsAt")
    val endAt: String?
) {
}
