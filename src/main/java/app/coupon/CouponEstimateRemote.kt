package app.coupon

import app.JsonKey

/**
 * Each field maps to the JSON key named in its annotation; none may be absent.
 */
data class CouponEstimateRemote(
    @JsonKey("couponId")
    val couponId: Int,
    @JsonKey("amount")
    val amount: Double,
    @JsonKey("finalAmount")
    val finalAmount: Double,
    @JsonKey("stationId")
    val stationId: String,
    @JsonKey("productId")
    val productId: String
)
