/*
 * Last row of the resume list, view type 3, carrying the transaction's payment method; two footers
 * are equal when their payment methods are equal, and the hash is that of the payment method.
 */
package app.fenrotor.frota;

import kotlin.jvm.internal.Intrinsics;

import prio.app.domain.models.PaymentMethod;

public final class FrotaFooterItem extends ListItem {
    public final PaymentMethod paymentMethod;

    /**
     * The payment method is not null-checked here; FrotaObserver checks it with checkNotNull
     * before building the footer.
     */
    public FrotaFooterItem(PaymentMethod paymentMethod) {
        super(3);
        this.paymentMethod = paymentMethod;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrotaFooterItem)) {
            return false;
        }
        FrotaFooterItem frotaFooterItem = (FrotaFooterItem) obj;
        if (!Intrinsics.areEqual(this.paymentMethod, frotaFooterItem.paymentMethod)) {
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
