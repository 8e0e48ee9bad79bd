package app.promotions;

import kotlin.jvm.functions.Function1;

/**
 * The add-promo-code screen's handler of one result, as PaymentEventRouter kinds 10-12 hand it on.
 */
public interface PromocodeAddCallback extends Function1 {
}
