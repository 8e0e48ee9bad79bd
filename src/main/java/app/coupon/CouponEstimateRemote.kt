/*
 * Holds one coupon estimate parsed by Gson, each property read from the JSON key of the same name.
 */
package app.coupon

import com.google.gson.annotations.SerializedName

/**
 * Every property has a non-nullable type.
 */
data class CouponEstimateRemote(
    @SerializedName("couponId")
    val couponId: Int,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("finalAmount")
    val finalAmount: Double,
    @SerializedName("stationId")
    val stationId: String,
    @SerializedName("productId")
    val productId: String
)
