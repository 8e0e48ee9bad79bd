/*
 * Lets coupon list mapper references be called through one generic method.
 */
package app.payment2;

/**
 * The coupon list mappers (CouponListMapper) as FunctionAdapter casts them: one value in, the mapped value out.
 */
public interface PaymentRefusal {
    Object invoke(Object value);
}
