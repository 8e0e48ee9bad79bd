/*
 * Bottom receipt row, view type 3 and therefore full width in the span lookup, carrying the
 * payment method; equality, hash and text form depend only on it.
 */
package app.fenrotor.frota;

import kotlin.jvm.internal.Intrinsics;

import prio.app.domain.models.PaymentMethod;

public final class ReceiptFooterItem extends ListItem2 {
    public final PaymentMethod paymentMethod;

    /**
     * The payment method is not checked here; ReceiptCallback builds a footer only when the
     * receipt has one.
     */
    public ReceiptFooterItem(PaymentMethod paymentMethod) {
        super(3);
        this.paymentMethod = paymentMethod;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiptFooterItem)) {
            return false;
        }
        ReceiptFooterItem receiptFooterItem = (ReceiptFooterItem) obj;
        if (!Intrinsics.areEqual(this.paymentMethod, receiptFooterItem.paymentMethod)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.paymentMethod.hashCode();
    }

    @Override
    public final String toString() {
        return "Footer(paymentMethod=" + this.paymentMethod + ")";
    }
}
