/*
 * Holds one coupon parsed by Gson, with each property bound through @SerializedName to the JSON
 * key of the same name.
 */
package app.coupon

import com.google.gson.annotations.SerializedName

/**
 * Only value, discountType and id have non-nullable types. Every other property may be null when
 * its key is missing or null in the JSON, so code reading these lists, texts and flags must handle
 * null.
 */
data class CouponRemote(
    @SerializedName("minimumValue")
    val minimumValue: Double?,
    @SerializedName("value")
    val value: Double,
    @SerializedName("discountType")
    val discountType: Int,
    @SerializedName("products")
    val products: List<String>?,
    @SerializedName("stations")
    val stations: List<String>?,
    @SerializedName("expirationDate")
    val expirationDate: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("color")
    val color: String?,
    @SerializedName("barCode")
    val barCode: String?,
    @SerializedName("detailTitle")
    val detailTitle: String?,
    @SerializedName("detailDescription")
    val detailDescription: String?,
    @SerializedName("detailHowItWorks")
    val detailHowItWorks: String?,
    @SerializedName("termsAndConditions")
    val termsAndConditions: String?,
    @SerializedName("advertiseOnApp")
    val advertiseOnApp: Boolean?,
    @SerializedName("openDetail")
    val openDetail: Boolean?
)
