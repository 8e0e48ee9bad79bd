/*
 * Turns a final authorization status into screen events through the view model. A decline
 * navigates to the payment method warning, and acceptance updates the pump and signals
 * authorizedEvent. Rejected arguments report the available quantity, and errors or cancellations
 * show a warning message. Codes the switch does not match, and a null code, produce nothing.
 */
package app.authorization;

import kotlin.Unit;

import app.event.ScreenEvent;
import app.events.MessagePresenter;
import app.events2.NavigationTarget;
import app.logging.Logger;
import resources.ResourcesProvider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import errors.CauseException;

import prio.app.R;
import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.TransactionStatusCode;

public final class StatusEventHandler extends Lambda implements Function1 {
    public final FenroTorViewModel viewModel;

    /**
     * The string argument is not kept; only the view model is stored.
     */
    public StatusEventHandler(FenroTorViewModel fenroTorViewModel, String str) {
        super(1);
        this.viewModel = fenroTorViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        MessagePresenter messagePresenter;
        ResourcesProvider resourcesProvider;
        // The argument is cast without a null check, so invoke needs a non-null PrioServiceStatus.
        PrioServiceStatus status = (PrioServiceStatus) obj;
        FenroTorViewModel fenroTorViewModel = this.viewModel;
        TransactionStatusCode statusCode = status.getStatusCode();
        // a missing status code is ignored
        if (statusCode != null) {
            switch (statusCode) {
                case AUTHORIZATION_DECLINED:
                    messagePresenter = fenroTorViewModel.uiObservables;
                    messagePresenter.progressRelay.accept(new ScreenEvent(NavigationTarget.PRIO_GO_WARNING_PAYMENT_METHOD, null));
                    break;
                case AUTHORIZATION_ACCEPTED:
                    try {
                        // The pump update comes first. If it throws CauseException,
                        // authorizedEvent is not sent and the exception is only logged.
                        fenroTorViewModel.fenroTorManager.updateFrotaPump(status.getTransactionId());
                        fenroTorViewModel.authorizedEvent.accept(Unit.INSTANCE);
                    } catch (CauseException e10) {
                        Logger.logException(e10);
                    }
                    break;
                case BAD_AUTHORIZATION_ARGUMENTS:
                    Double availableQuantity = status.getAvailableQuantity();
                    // A null available quantity throws NullPointerException here.
                    Intrinsics.checkNotNull(availableQuantity);
                    // The cast truncates toward zero, so 0.7 counts as 0 and takes the zero
                    // branch. 1.5 counts as 1 and sends the original 1.5.
                    if (((int) availableQuantity.doubleValue()) > 0) {
                        fenroTorViewModel.quantityEvent.accept(availableQuantity);
                        break;
                    } else {
                        fenroTorViewModel.showError(fenroTorViewModel.resourceProvider.context.getString(R.string.gizmo_warning_message_message));
                        fenroTorViewModel.zeroQuantityEvent.accept(Double.valueOf(0.0d));
                        break;
                    }
                case ERROR:
                    messagePresenter = fenroTorViewModel.uiObservables;
                    resourcesProvider = fenroTorViewModel.resourceProvider;
                    // ERROR is shown as a wrong-PIN message under the generic warning title.
                    messagePresenter.showMessage(resourcesProvider.context.getString(R.string.generic_warning_title), resourcesProvider.context.getString(R.string.error_pin_not_correct));
                    break;
                case PENDING_CANCEL:
                case CANCELED:
                    messagePresenter = fenroTorViewModel.uiObservables;
                    resourcesProvider = fenroTorViewModel.resourceProvider;
                    // PENDING_CANCEL and CANCELED both show the existing-transaction message.
                    messagePresenter.showMessage(resourcesProvider.context.getString(R.string.generic_warning_title), resourcesProvider.context.getString(R.string.prio_go_pin_code_existing_transaction_message));
                    break;
            }
        }
        // Always returns Unit, whatever the status.
        return Unit.INSTANCE;
    }
}
