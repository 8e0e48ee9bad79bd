/*
 * Maps a personal fuelling transaction to an Optional holding the discount of its selected coupon.
 * When no coupon is selected, the discount is null and that null goes into Optional.Companion.of.
 */
package app.presentation.home;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import prio.app.common.models.Optional;
import prio.app.domain.models.Coupon;
import prio.app.domain.models.Discount;
import prio.app.domain.models.FenroTorTransaction;

public final class DiscountSelector extends Lambda implements Function1 {
    /**
     * A single shared instance is enough because the mapper keeps no state. The 1 passed to Lambda
     * is its arity, since invoke takes one argument.
     */
    public static final DiscountSelector INSTANCE = new DiscountSelector(1);

    public DiscountSelector(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        FenroTorTransaction.Personal personal = (FenroTorTransaction.Personal) obj;
        Intrinsics.checkNotNullParameter(personal, "it");
        Coupon selectedCoupon = personal.getSelectedCoupon();
        // A missing coupon yields a null discount rather than an exception, so callers only need
        // to check the Optional.
        Discount discount = selectedCoupon != null ? selectedCoupon.getDiscount() : null;
        return Optional.Companion.of(discount);
    }
}
