/*
 * Carries, for one coupon, station and product, the amount and finalAmount values.
 */
package prio.app.domain.models

import prio.app.domain.Amount

data class CouponEstimate(
    val couponId: Int,
    val amount: Amount,
    val finalAmount: Amount,
    val stationId: String,
    val productId: String,
)
