/*
 * Passes a kind and a handler straight to callbacks.ConsumerAdapter and adds no behavior of its
 * own.
 */
package receipts;

import kotlin.jvm.functions.Function1;

/**
 * The end of a receipt request: kind 0 hands the receipt, kind 1 the error, to the handler.
 */
public final class ReceiptCallback extends callbacks.ConsumerAdapter {
    public ReceiptCallback(int kind, Function1 handler) {
        super(kind, handler);
    }
}
