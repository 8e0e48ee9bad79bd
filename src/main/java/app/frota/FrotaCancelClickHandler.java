/*
 * Handles the cancel button of the fleet payment step by reading the last stored fleet transaction
 * at click time. Without one, it logs, records an analytics event and navigates straight to the
 * cancel screen. With one, it shows a confirmation alert whose callback carries both the view
 * model and that transaction.
 */
package app.frota;

import android.view.View;

import app.click.ClickHandlerBase;
import app.event.ScreenEvent;
import app.events.MessagePresenter;
import app.events2.NavigationTarget;
import app.logging.Logger;
import app.presentation.tour2.DispatchingCallback;
import app.resources.ResourcesProvider;
import prio.app.domain.models.FenroTorTransaction;

public final class FrotaCancelClickHandler extends ClickHandlerBase {
    public final FrotaPaymentViewModel viewModel;

    public FrotaCancelClickHandler(FrotaPaymentViewModel frotaPaymentViewModel) {
        this.viewModel = frotaPaymentViewModel;
    }

    @Override
    public final void onCancelClick(View view) {
        FrotaPaymentViewModel frotaPaymentViewModel = this.viewModel;
        FenroTorTransaction.Frota lastFrotaTransaction = frotaPaymentViewModel.fenroTorManager.sharedPrefs.getLastFrotaTransaction();
        MessagePresenter messagePresenter = frotaPaymentViewModel.uiObservables;
        if (lastFrotaTransaction == null) {
            Logger.debug("Transaction was null!");
            frotaPaymentViewModel.analyticsManager.tracker.logEvent("PG_CANCEL_STEP_3_FROTA");
            messagePresenter.progressRelay.accept(new ScreenEvent(NavigationTarget.PRIO_GO_CANCEL, null));
        } else {
            ResourcesProvider resourcesProvider = frotaPaymentViewModel.resourceProvider;
            String string = resourcesProvider.context.getString(2131886145);
            String string2 = resourcesProvider.context.getString(2131886296);
            // The transaction read above is handed to DispatchingCallback, so the callback works
            // on the one found at click time.
            messagePresenter.showAlert(string, string2, new DispatchingCallback(3, frotaPaymentViewModel, lastFrotaTransaction));
        }
    }
}
