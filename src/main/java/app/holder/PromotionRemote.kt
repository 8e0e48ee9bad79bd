package app.holder

import o4.b_2

/**
 * Only name has a default; startAt and endAt may be null.
 */
data class PromotionRemote(
    @b_2("id")
    val id: Int,
    @b_2("name")
    val name: String = "",
    @b_2("banner")
    val banner: String,
    @b_2("image")
    val detailImage: String,
    @b_2("stationsCount")
    val stationCount: Int,
    @b_2("startsAt")
    val startAt: String?,
    @b_2("endsAt")
    val endAt: String?
) {
}
