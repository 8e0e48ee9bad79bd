package app.holder

import o4.b_2

/**
 * Every field is nullable, so each value must be null-checked before use; the image lists both
 * "Image" and "image" keys.
 */
data class TalleViaPromotionRemote(
    @b_2("disclaimer")
    val disclaimer: String?,
    @b_2("barCode")
    val barCode: String?,
    @b_2("stations")
    val stations: List<Int>?,
    @b_2("Image", alternate = ["image"])
    val image: String?,
    @b_2("active")
    val active: Boolean?,
    @b_2("from")
    val from: String?,
    @b_2("to")
    val to: String?,
    @b_2("id")
    val id: Int?
) {
}
