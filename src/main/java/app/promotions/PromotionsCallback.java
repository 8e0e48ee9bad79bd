package app.promotions;

import kotlin.jvm.functions.Function1;

/**
 * The promotions screen's handler of one result, as PaymentEventRouter kinds 17-20 hand it on.
 */
public interface PromotionsCallback extends Function1 {
}
