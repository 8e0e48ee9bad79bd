/*
 * Maps a pair of PIN text and amount to a Boolean for the fleet PIN screen. Kind 0 gives whether
 * the PIN is valid, and any other kind gives whether a PIN error against a present amount applies.
 * Both strip non-digits with FrotaPinViewModel.digitsOnly before calling isValidPin.
 */
package app.frota;

import app.tuples.ValuePair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import prio.app.common.models.Optional;

public final class FrotaValidationFunction extends Lambda implements Function1 {
    public final int kind;
    public final FrotaPinViewModel viewModel;

    public FrotaValidationFunction(FrotaPinViewModel frotaPinViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = frotaPinViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        FrotaPinViewModel frotaPinViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                ValuePair pair = ValuePair.fromPair((kotlin.Pair) p0);
                String str = (String) pair.first;
                Optional optional = (Optional) pair.second;
                // If getValue yields null, isValidPin falls back to its two-to-three digit range
                // instead of an amount bound.
                return Boolean.valueOf(FrotaPinViewModel.isValidPin(frotaPinViewModel, FrotaPinViewModel.digitsOnly(str), (Double) optional.getValue()));
            default:
                ValuePair pair2 = ValuePair.fromPair((kotlin.Pair) p0);
                String str2 = (String) pair2.first;
                Optional optional2 = (Optional) pair2.second;
                // No amount means no error, so an empty Optional gives false whatever the PIN.
                // Example: amount 40.0 with "50" gives true.
                if (!optional2.isPresent()) {
                    return Boolean.FALSE;
                }
                double doubleValue = ((Number) optional2.get()).doubleValue();
                return Boolean.valueOf(!FrotaPinViewModel.isValidPin(frotaPinViewModel, FrotaPinViewModel.digitsOnly(str2), doubleValue));
        }
    }
}
