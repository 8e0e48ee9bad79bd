/*
 * Result callback for a loyalty request, chosen by kind. Kind 0 wraps the received List in an
 * Optional and posts it into the view model's discountState. Any other kind hands the Throwable to
 * handleError. Both return Unit, as Function1 requires.
 */
package app.presentation.home;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import prio.app.common.models.Optional;

public final class LoyaltyResultObserver extends Lambda implements Function1 {
    public final int kind;
    public final LoyaltyViewModel viewModel;

    public LoyaltyResultObserver(LoyaltyViewModel loyaltyViewModel, int i) {
        super(1);
        // Like the other Lambda-based mappers, the arity passed to super is 1, and kind picks the
        // branch in invoke.
        this.kind = i;
        this.viewModel = loyaltyViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                List p02 = (List) p0;
                // postValue lets this callback run off the main thread. The List replaces whatever
                // discountState held before, including a coupon set by highlightCoupon.
                this.viewModel.discountState.postValue(Optional.Companion.of(p02));
                break;
            default:
                Throwable p03 = (Throwable) p0;
                this.viewModel.handleError(p03);
                break;
        }
        return Unit.INSTANCE;
    }
}
