package app.nif;

import kotlin.jvm.functions.Function1;

/**
 * A payment screen's handler of one view event, as PaymentEventRouter kinds 0-1 hand it on.
 */
public interface ViewEventCallback extends Function1 {
}
