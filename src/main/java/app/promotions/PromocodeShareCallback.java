package app.promotions;

import kotlin.jvm.functions.Function1;

/**
 * The share-promo-code screen's handler of one result, as PaymentEventRouter kinds 15-16 hand it on.
 */
public interface PromocodeShareCallback extends Function1 {
}
