package app.nif;

import kotlin.jvm.functions.Function1;

/**
 * A payment-methods screen's handler of one result (list update, error), as PaymentEventRouter kinds 3-9 hand it on.
 */
public interface FragmentEventCallback extends Function1 {
}
