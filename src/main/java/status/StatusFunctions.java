/*
 * An RxJava Predicate whose test applies one of two ReceiptBindingMapper functions to the status
 * and unboxes the Boolean it returns.
 */
package status;

import io.reactivex.functions.Predicate;

import app.presentation.home.ReceiptBindingMapper;

/**
 * Stops of the personal payment's authorization polling: kind 16 holds while the authorization
 * is still pending, kind 17 once it no longer is.
 */
public final class StatusFunctions implements Predicate {
    public final int kind;

    public StatusFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object status) {
        // Only 16 is matched, so every other kind, not just 17, takes the not-pending test.
        // Example: a pending status gives true for kind 16 and false for kind 17.
        switch (this.kind) {
            case 16:
                return ((Boolean) ReceiptBindingMapper.isAuthorizationPending.invoke(status)).booleanValue();
            default:
                return ((Boolean) ReceiptBindingMapper.isNotAuthorizationPending.invoke(status)).booleanValue();
        }
    }
}
