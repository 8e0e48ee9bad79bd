/*
 * Gson model in which every field is nullable, so a key absent from the JSON reads as null.
 */
package app.holder

import com.google.gson.annotations.SerializedName
data class TalleViaPromotionRemote(
    @SerializedName("disclaimer")
    val disclaimer: String?,
    @SerializedName("barCode")
    val barCode: String?,
    @SerializedName("stations")
    val stations: List<Int>?,
    @SerializedName("Image", alternate = ["image"])
    val image: String?,
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("from")
    val from: String?,
    @SerializedName("to")
    val to: String?,
    @SerializedName("id")
    val id: Int?
) {
}
