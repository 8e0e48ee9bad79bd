package app.coupon

import app.JsonKey

/**
 * Only id, value and discountType are non-null; every other key may be missing or null in the
 * payload.
 */
data class CouponRemote(
    @JsonKey("minimumValue")
    val minimumValue: Double?,
    @JsonKey("value")
    val value: Double,
    @JsonKey("discountType")
    val discountType: Int,
    @JsonKey("products")
    val products: List<String>?,
    @JsonKey("stations")
    val stations: List<String>?,
    @JsonKey("expirationDate")
    val expirationDate: String?,
    @JsonKey("imageUrl")
    val imageUrl: String?,
    @JsonKey("description")
    val description: String?,
    @JsonKey("name")
    val name: String?,
    @JsonKey("id")
    val id: Int,
    @JsonKey("color")
    val color: String?,
    @JsonKey("barCode")
    val barCode: String?,
    @JsonKey("detailTitle")
    val detailTitle: String?,
    @JsonKey("detailDescription")
    val detailDescription: String?,
    @JsonKey("detailHowItWorks")
    val detailHowItWorks: String?,
    @JsonKey("termsAndConditions")
    val termsAndConditions: String?,
    @JsonKey("advertiseOnApp")
    val advertiseOnApp: Boolean?,
    @JsonKey("openDetail")
    val openDetail: Boolean?
)
