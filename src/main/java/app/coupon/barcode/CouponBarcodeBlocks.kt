/*
 * Wraps the barcode loaders as suspend blocks that a launch call can run in a coroutine scope.
 * Each factory builds its loader right away and returns a block that only calls load() once the
 * coroutine runs.
 */
package app.coupon.barcode

import kotlinx.coroutines.CoroutineScope
import prio.app.domain.models.Coupon
import kotlin.coroutines.Continuation

/**
 * The large barcode loader as the block the coupon detail screen launches in the view model's
 * scope; the continuation is the one it would resume (none when launched).
 */
fun CouponBarcodeLargeLoader(
    coupon: Coupon?,
    fragment: CouponViewModel,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit {
    // Built once per factory call, so every run of the returned block reuses this loader.
    val loader = CouponBarcodeLargeLoader(coupon, fragment)
    return { loader.load() }
}

/** The small barcode loader as a launch block, like [CouponBarcodeLargeLoader]. */
fun CouponBarcodeSmallLoader(
    coupon: Coupon?,
    fragment: CouponViewModel,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit {
    val loader = CouponBarcodeSmallLoader(coupon, fragment)
    return { loader.load() }
}
