/*
 * Handles clicks on the fleet supply screen, with one instance per button and the kind choosing
 * the action. Kind 0 locks the supply action and starts polling the transaction through
 * FrotaSupplyViewModel.observeTransaction. Kind 1 asks for confirmation through an alert. Any
 * other kind logs a help event and navigates to the supply help screen. All three act on the view
 * model passed in at construction.
 */
package app.frota;

import android.view.View;

import app.nif.BooleanResultHandler;
import app.event.ScreenEvent;
import app.events2.NavigationTarget;
import app.map.BaseObservableViewModel;
import resources.ResourcesProvider;

public final class FrotaActionClickListener implements View.OnClickListener {
    public final int kind;
    public final FrotaSupplyViewModel viewModel;

    public FrotaActionClickListener(FrotaSupplyViewModel frotaSupplyViewModel, int kind) {
        this.kind = kind;
        this.viewModel = frotaSupplyViewModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FrotaSupplyViewModel frotaSupplyViewModel = this.viewModel;
                // The flag is cleared and announced through notifyPropertyChanged before
                // observeTransaction runs, so bound views see the change before polling begins.
                frotaSupplyViewModel.supplyEnabled = false;
                frotaSupplyViewModel.notifyPropertyChanged(238);
                frotaSupplyViewModel.observeTransaction();
                return;
            }
            case 1: {
                BaseObservableViewModel baseViewModel = this.viewModel;
                ResourcesProvider resourcesProvider = baseViewModel.resourceProvider;
                String title = resourcesProvider.getString(2131886145);
                String message = resourcesProvider.getString(2131886296);
                // The alert only shows here; the answer goes to this handler, which receives the
                // same view model.
                BooleanResultHandler alertCallback = new BooleanResultHandler(11, baseViewModel);
                baseViewModel.uiObservables.showAlert(title, message, alertCallback);
                return;
            }
            default: {
                FrotaSupplyViewModel frotaSupplyViewModel = this.viewModel;
                frotaSupplyViewModel.analyticsManager.analytics.logEvent("PG_SUPPLY_HELP_FROTA");
                frotaSupplyViewModel.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.PRIO_GO_SUPPLY_HELP, null));
                return;
            }
        }
    }
}
