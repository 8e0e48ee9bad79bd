package app.receipts;

import kotlin.jvm.functions.Function1;

/**
 * A step of the receipts screens that takes one value (a receipt, a Uri, an error), as ConsumerAdapter kinds 0-4 hand it on.
 */
public interface ConsumptionsFunction extends Function1 {
}
