/*
 * Runs as an RxJava Action for a PaymentMethodFormViewModel: it shows a resource string as a
 * message, then emits a close-screen event. id picks the string: 0 selects one, and any other
 * value selects the other.
 */
package app.nif;

import app.event.CloseScreenEvent;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import io.reactivex.functions.Action;

public final class MessageRunnable implements Action {
    public final int id;
    public final PaymentMethodFormViewModel viewModel;

    public MessageRunnable(PaymentMethodFormViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0: {
                BaseObservableViewModel viewModel = this.viewModel;
                String string = viewModel.resourceProvider.ctx.getString(2131886844);
                viewModel.showMessage(string);
                MessagePresenter uiObservables = viewModel.uiObservables;
                CloseScreenEvent event = new CloseScreenEvent();
                // resultCode is static on CloseScreenEvent rather than a field of this event, and
                // it is set to -1 before accept, so it already holds -1 when the relay delivers
                // the event.
                CloseScreenEvent.resultCode = -1;
                uiObservables.closeEvents.accept(event);
                return;
            }
            // Same steps as case 0 with a different string; every id other than 0 lands here.
            default: {
                BaseObservableViewModel viewModel = this.viewModel;
                String string = viewModel.resourceProvider.ctx.getString(2131886843);
                viewModel.showMessage(string);
                MessagePresenter uiObservables = viewModel.uiObservables;
                CloseScreenEvent event = new CloseScreenEvent();
                CloseScreenEvent.resultCode = -1;
                uiObservables.closeEvents.accept(event);
                return;
            }
        }
    }
}
