package receipts;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * The end of a receipt request: kind 0 hands the receipt, kind 1 the error, to the handler.
 */
public final class ReceiptCallback implements Consumer {
    public final int kind;
    public final Function1 handler;

    public ReceiptCallback(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void accept(Object value) {
        handler.invoke(value);
    }
}
