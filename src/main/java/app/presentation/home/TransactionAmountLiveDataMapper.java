/*
 * Chooses the live source for a personal transaction's amount. With a coupon, it follows the
 * estimate held in the view model's placeholderLiveData. Without one, it wraps the transaction's
 * own fixed amount.
 */
package app.presentation.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import livedata.LiveDataUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prio.app.domain.Amount;
import prio.app.domain.models.FenroTorTransaction;
import prio.app.domain.models.FenroTorTransactionKt;

public final class TransactionAmountLiveDataMapper extends Lambda implements Function1
{
    public final FenroTorPersonalViewModel2 viewModel;

    public TransactionAmountLiveDataMapper(FenroTorPersonalViewModel2 viewModel)
    {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj)
    {
        FenroTorTransaction.Personal personal = (FenroTorTransaction.Personal) obj;
        Intrinsics.checkNotNullParameter(personal, "transaction");

        final LiveData amount;

        // Each call builds a new LiveData, and nothing here keeps the previous one.
        if (personal.getSelectedCoupon() != null)
        {
            // with a coupon the amount follows the estimated final price
            amount = Transformations.map(LiveDataUtils.unwrapOptional(viewModel.placeholderLiveData), FinalAmountMapper.INSTANCE);
        }
        else
        {
            final Amount amount2 = FenroTorTransactionKt.getAmount(personal);
            // Without a coupon an amount must exist. checkNotNull throws when getAmount returns
            // null, whereas PersonalAmountMapper falls back to an empty string in that case.
            Intrinsics.checkNotNull(amount2);

            // The fixed amount is set once, so this live data does not change after it is created.
            amount = new MutableLiveData(amount2);
        }

        return amount;
    }
}
