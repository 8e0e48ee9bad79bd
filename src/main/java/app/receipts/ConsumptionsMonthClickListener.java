/*
 * Handles a click for one of two screens, picked by mode. Mode 0 reads a ConsumptionsViewModel and
 * asks for a month's list screen. Any other mode reads a FenroTorFrotaStep2ViewModel and may open
 * the payment-methods panel. Both paths read the current values of the view model's LiveData or
 * StateFlow, build an event and push it into the presenter's progressRelay; nothing is stored
 * between clicks.
 */
package app.receipts;

import android.view.View;

import java.util.List;
import java.util.Objects;

import app.collections.EmptyItems;
import app.events.MessagePresenter;
import app.frota.FenroTorFrotaStep2ViewModel;
import app.map.BaseObservableViewModel;
import app.event.NavigationEvent;
import app.events2.NavigationTarget;
import app.time.YearMonthValue;
import app.tuples.ValuePair;
import prio.app.domain.models.PaymentMethod;

public final class ConsumptionsMonthClickListener extends ViewClickListener {
    /**
     * Must match the view model's class: 0 needs a ConsumptionsViewModel and anything else a
     * FenroTorFrotaStep2ViewModel, or the cast in onViewClick throws.
     */
    public final int mode;
    public final BaseObservableViewModel viewModel;
    public final MessagePresenter uiObservables;

    public ConsumptionsMonthClickListener(BaseObservableViewModel baseObservableViewModel, MessagePresenter uiObservables, int mode) {
        this.mode = mode;
        this.viewModel = baseObservableViewModel;
        this.uiObservables = uiObservables;
    }

    @Override
    public final void onViewClick(View view) {
        BaseObservableViewModel baseObservableViewModel = this.viewModel;
        switch (this.mode) {
            case 0: {
                ConsumptionsViewModel consumptionsViewModel = (ConsumptionsViewModel) baseObservableViewModel;
                Object month = consumptionsViewModel.selectedMonth.getValue();
                // A null selected month throws NullPointerException here; ConsumptionsViewModel
                // seeds it with the current month in its constructor.
                Objects.requireNonNull(month);
                YearMonthValue selectedMonth = (YearMonthValue) month;
                Boolean frota = (Boolean) consumptionsViewModel.frotaRequests.getValue();
                // frotaRequests starts as null, so clicks made before the account type is known do
                // nothing.
                if (frota != null) {
                    NavigationTarget target = frota.booleanValue() ? NavigationTarget.CONSUMPTIONS_MONTH_LIST_FROTA
                            : NavigationTarget.CONSUMPTIONS_MONTH_LIST_PERSONAL;
                    Integer monthNumber = selectedMonth.month;
                    ReceiptFilter filter = (ReceiptFilter) consumptionsViewModel.filterSource.getValue();
                    // A filter not yet set counts as ALL; the event carries the month number and
                    // this filter as a pair.
                    ReceiptFilter effectiveFilter = filter == null ? ReceiptFilter.ALL : filter;
                    ValuePair arguments = new ValuePair(monthNumber, effectiveFilter);
                    app.event.ScreenEvent event = new app.event.ScreenEvent(target, arguments.toPair());
                    this.uiObservables.progressRelay.accept(event);
                }
                return;
            }
            // Every mode other than 0 takes this path and expects a FenroTorFrotaStep2ViewModel.
            default: {
                FenroTorFrotaStep2ViewModel fenroTorFrotaStep2ViewModel = (FenroTorFrotaStep2ViewModel) baseObservableViewModel;
                // Logged on every click, whether or not navigation follows.
                fenroTorFrotaStep2ViewModel.analyticsManager.tracker.logEvent("PG_STEP_PAYMENT_METHODS_FROTA");
                List list = (List) fenroTorFrotaStep2ViewModel.paymentMethods.getValue();
                if (list == null) {
                    // A payment list not yet loaded counts as empty.
                    list = EmptyItems.INSTANCE;
                }
                PaymentMethod paymentMethod = (PaymentMethod) fenroTorFrotaStep2ViewModel.selectedPaymentMethod.getValue();
                // The panel is skipped only when a method is selected and the list holds nothing
                // else, e.g. one method that is the selected one, or an empty list with a
                // selection. A selection missing from a one-item list, two or more methods, or no
                // selection at all opens it.
                if (paymentMethod == null || list.size() > 1 || (list.size() == 1 && !list.contains(paymentMethod))) {
                    NavigationTarget target = NavigationTarget.PAYMENT_METHODS_PANEL_FROTA_ONLY;
                    NavigationEvent event = new NavigationEvent(target, null);
                    this.uiObservables.progressRelay.accept(event);
                }
                return;
            }
        }
    }
}
