package app.frota;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.presentation.tour2.DispatchingCallback;
import app.events.MessagePresenter;
import app.ui.listener.DebouncedClickListener;
import prio.app.domain.models.FenroTorTransaction;
import resources.ResourcesProvider;

/**
 * Click handler for confirming; asks the user through an alert before acting on the current fleet
 * transaction.
 */
public final class ConfirmClickListener extends DebouncedClickListener {
    public final FrotaSupplyViewModel2 viewModel;

    public ConfirmClickListener(FrotaSupplyViewModel2 frotaSupplyViewModel2) {
        this.viewModel = frotaSupplyViewModel2;
    }

    @Override
    public final void onDebouncedClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
        FrotaSupplyViewModel2 frotaSupplyViewModel2 = this.viewModel;
        // Reading the lazy value creates the live data on first use; its content must be non-null
        // or the check below throws.
        Object value = ((MutableLiveData) frotaSupplyViewModel2.frotaLiveData.getValue()).getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
        FenroTorTransaction.Frota frota = (FenroTorTransaction.Frota) value;
        MessagePresenter messagePresenter = frotaSupplyViewModel2.uiObservables;
        ResourcesProvider resourcesProvider = frotaSupplyViewModel2.resourceProvider;
        String string = resourcesProvider.context.getString(2131886145);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
        String string2 = resourcesProvider.context.getString(2131886296);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "ctx.getString(id)");
        messagePresenter.showAlert(string, string2, new DispatchingCallback(2, frotaSupplyViewModel2, frota));
    }
}
