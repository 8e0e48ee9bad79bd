/*
 * When run, sets the shared result code to -1, which is Activity.RESULT_OK, and emits one
 * CloseScreenEvent on the form view model's uiObservables.closeEvents.
 */
package app.nif;

import app.event.CloseScreenEvent;
import app.events.MessagePresenter;

import io.reactivex.functions.Action;

/**
 * The completion step of the fleet card edit form (kind 1, its only use): once the repository has
 * validated the edited payment method, the form screen closes with RESULT_OK, as the other payment
 * method screens close once a method is saved (NifActionRunnable case 1).
 */
public final class AppComponent implements Action {
    public final PaymentMethodFormViewModel viewModel;
    public final int kind;

    public AppComponent(Object viewModel, int kind) {
        // The cast means any other view model type fails with ClassCastException when the step is
        // built, before run is ever called.
        this.viewModel = (PaymentMethodFormViewModel) viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        MessagePresenter uiObservables = this.viewModel.uiObservables;
        CloseScreenEvent event = new CloseScreenEvent();
        // The result code is a static field, so it applies to every CloseScreenEvent.
        CloseScreenEvent.resultCode = -1;
        uiObservables.closeEvents.accept(event);
    }
}
