/*
 * Gives the promotion pages a CouponAdapter factory whose two lambdas are forwarded unchanged, in
 * order, to the adapter's constructor through a private alias.
 */
package app.coupon2

private typealias CouponListAdapter = CouponAdapter

/**
 * The coupons list adapter under the parameter names the promotion pages pass: [listener] runs on
 * the add-code header's tap, [onCouponClick] gets the tapped coupon row's item.
 */
fun CouponAdapter(listener: () -> Unit, onCouponClick: (Any?) -> Unit): CouponAdapter =
    CouponListAdapter(listener, onCouponClick)
