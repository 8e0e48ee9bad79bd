/*
 * Acts as a one-argument Kotlin function. invoke unpacks the pair and pulls the amount out of its
 * Optional. It then combines the method check with
 * FenroTorFrotaStep2ViewModel.isAmountWithinLimit.
 */
package app.frota;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import prio.app.common.models.Optional;

/**
 * Whether the fleet payment step can be submitted, from the pair (amount, selected method): an
 * amount in the accepted range and a chosen method. The card's limit is checked on submit.
 */
public final class NearbyStationLoader extends Lambda implements Function1 {
    public final FenroTorFrotaStep2ViewModel viewModel;
    public final int kind;

    public NearbyStationLoader(FenroTorFrotaStep2ViewModel viewModel, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Pair pair = (Pair) value;
        Optional amount = (Optional) pair.getFirst();
        // A null Optional yields a null amount, which is still passed to the limit check.
        Integer num = amount != null ? (Integer) amount.getValue() : null;
        // A null method makes the result false, whatever the amount.
        return Boolean.valueOf(pair.getSecond() != null && FenroTorFrotaStep2ViewModel.isAmountWithinLimit(num, null));
    }
}
