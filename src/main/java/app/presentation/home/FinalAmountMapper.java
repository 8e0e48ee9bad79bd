/*
 * Extracts the final amount from a coupon price estimate. TransactionAmountLiveDataMapper uses it
 * to follow the estimated price of a transaction with a coupon.
 */
package app.presentation.home;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prio.app.domain.models.CouponEstimate;

public final class FinalAmountMapper extends Lambda implements Function1
{
    public static final FinalAmountMapper INSTANCE = new FinalAmountMapper(1);


    public FinalAmountMapper(int arity)
    {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj)
    {
        CouponEstimate estimate = (CouponEstimate) obj;
        Intrinsics.checkNotNullParameter(estimate, "estimate");

        return estimate.getFinalAmount();
    }
}
