/*
 * A single click listener type for the supply screen, where index picks the action. Index 0 hides
 * the cancel button and starts polling, index 1 logs a help event and navigates to supply help,
 * and any other index shows an alert whose answer goes to a BooleanResultHandler with index 13 and
 * this view model.
 */
package app.presentation.home;

import android.view.View;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;
import app.map.BaseObservableViewModel;
import app.nif.BooleanResultHandler;
import resources.ResourcesProvider;

public final class SupplyClickListener implements View.OnClickListener {
    public final int index;
    public final FenroTorSupplyViewModel supplyViewModel;

    public SupplyClickListener(FenroTorSupplyViewModel supplyViewModel, int index) {
        this.index = index;
        this.supplyViewModel = supplyViewModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                FenroTorSupplyViewModel supplyViewModel = this.supplyViewModel;
                supplyViewModel.showCancelButton = false;
                // The property change makes bound views re-read showCancelButton; the button is
                // hidden before polling starts.
                supplyViewModel.notifyPropertyChanged(238);
                supplyViewModel.pollTransaction();
                return;
            }
            case 1: {
                FenroTorSupplyViewModel supplyViewModel = this.supplyViewModel;
                // This uses analyticsManager.analytics, while the view model's constructor logs
                // through analyticsManager.tracker.
                supplyViewModel.analyticsManager.analytics.logEvent("PG_SUPPLY_HELP_PERSONAL");
                ScreenEvent supplyHelp = new ScreenEvent(NavigationTarget.PRIO_GO_SUPPLY_HELP, null);
                supplyViewModel.uiObservables.progressRelay.accept(supplyHelp);
                return;
            }
            // Reached by every index other than 0 and 1.
            default: {
                BaseObservableViewModel viewModel = this.supplyViewModel;
                ResourcesProvider resourceProvider = viewModel.resourceProvider;
                String title = resourceProvider.getString(2131886145);
                String message = resourceProvider.getString(2131886296);
                viewModel.uiObservables.showAlert(title, message, new BooleanResultHandler(13, viewModel));
                return;
            }
        }
    }
}
