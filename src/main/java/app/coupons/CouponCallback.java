package app.coupons;

import kotlin.jvm.functions.Function1;

/**
 * The coupon screen's handler of one result (an added code), as PaymentEventRouter kind 14 hands it on.
 */
public interface CouponCallback extends Function1 {
}
