package app.frota;

import androidx.lifecycle.MutableLiveData;

/**
 * Lazily builds the live data holding the last saved fleet transaction; it may hold null when none
 * is saved.
 */
public final class FrotaLiveDataFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final FrotaSupplyViewModel2 viewModel;

    public FrotaLiveDataFactory(FrotaSupplyViewModel2 frotaSupplyViewModel2) {
        super(0);
        this.viewModel = frotaSupplyViewModel2;
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData(this.viewModel.fenroTorManager.sharedPrefs.loadLastFrotaTransaction());
    }
}
