/*
 * Holds the supply screen callbacks, chosen by kind. Kind 0 logs a cancel event and navigates to
 * PRIO_GO_CANCEL. Kind 1 passes an error to handleError. Kind 2 handles the reserve status from
 * StartSupplyClickListener, and any other kind handles a reserve error. Status codes go through
 * TransactionStatusMapping, and each case ends in navigation, a dismissible message or a code on
 * statusSubject.
 */
package app.frota;

import app.events2.NavigationTarget;
import app.events.MessagePresenter;
import app.event.ScreenEvent;
import prio.app.data.api.exceptions.ServiceUnavailableException;
import prio.app.data.api.exceptions.errorcodes.error403.PaymentFlowException;
import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.TransactionStatusCode;
import resources.ResourcesProvider;

public final class TransactionResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final FrotaSupplyViewModel2 viewModel;

    public TransactionResultHandler(FrotaSupplyViewModel2 frotaSupplyViewModel2, int i) {
        super(1);
        this.kind = i;
        this.viewModel = frotaSupplyViewModel2;
    }

    @Override
    public final Object invoke(Object p0) {
        // The same instance type serves several callbacks; this value picks the branch.
        int i = this.kind;
        FrotaSupplyViewModel2 frotaSupplyViewModel2 = this.viewModel;
        switch (i) {
            case 0: {
                PrioServiceStatus cancelStatus = (PrioServiceStatus) p0;
                frotaSupplyViewModel2.analyticsManager.analytics.logEvent("PG_CANCEL_STEP_4_FROTA");
                ScreenEvent screenEvent = new ScreenEvent(NavigationTarget.PRIO_GO_CANCEL, null);
                frotaSupplyViewModel2.uiObservables.progressRelay.accept(screenEvent);
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                frotaSupplyViewModel2.handleError((Throwable) p0);
                return kotlin.Unit.INSTANCE;
            case 2: {
                PrioServiceStatus prioServiceStatus = (PrioServiceStatus) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prioServiceStatus, "result");
                TransactionStatusCode statusCode = prioServiceStatus.getStatusCode();
                // A null code gives -1, and unmapped codes give 0; both reach default and become
                // TRANSACTION_TIMED_OUT.
                int i2 = statusCode == null ? -1
                        : TransactionStatusMapping.$SwitchMap$prio$app$domain$models$TransactionStatusCode[statusCode.ordinal()];
                switch (i2) {
                    case 1: {
                        MessagePresenter messagePresenter = frotaSupplyViewModel2.uiObservables;
                        // An authorized pump navigates to the supply screen and carries the
                        // transaction id.
                        ScreenEvent screenEvent2 = new ScreenEvent(NavigationTarget.PRIO_GO_SUPPLY_FROTA, prioServiceStatus.getTransactionId());
                        messagePresenter.progressRelay.accept(screenEvent2);
                        break;
                    }
                    case 2:
                    case 3:
                    // Timed out, pending cancel and canceled show one message whose dismissal
                    // navigates to cancel.
                    case 4: {
                        MessagePresenter messagePresenter2 = frotaSupplyViewModel2.uiObservables;
                        ResourcesProvider resourcesProvider = frotaSupplyViewModel2.resourceProvider;
                        String string = resourcesProvider.context.getString(2131886145);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                        String string2 = resourcesProvider.context.getString(2131886297);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "ctx.getString(id)");
                        messagePresenter2.showDismissibleMessage(string, string2, new CancelOnDismissListener(frotaSupplyViewModel2, 0));
                        // The transaction state is cleared right after the message appears, before
                        // it is dismissed.
                        frotaSupplyViewModel2.fenroTorManager.clearTransactionState();
                        break;
                    }
                    // Declined and reserve-unauthorized both become PUMP_DECLINED.
                    case 5:
                    case 6:
                        frotaSupplyViewModel2.statusSubject.accept(TransactionStatusCode.PUMP_DECLINED);
                        break;
                    // Pump in use and reserve in use both become PUMP_IN_USE.
                    case 7:
                    case 8:
                        frotaSupplyViewModel2.statusSubject.accept(TransactionStatusCode.PUMP_IN_USE);
                        break;
                    default:
                        frotaSupplyViewModel2.statusSubject.accept(TransactionStatusCode.TRANSACTION_TIMED_OUT);
                        break;
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Throwable th = (Throwable) p0;
                // A PaymentFlowException shows the same title and message, with
                // CancelOnDismissListener kind 1.
                boolean zIsPaymentFlowError = th instanceof PaymentFlowException;
                if (zIsPaymentFlowError) {
                    MessagePresenter messagePresenter3 = frotaSupplyViewModel2.uiObservables;
                    ResourcesProvider resourcesProvider2 = frotaSupplyViewModel2.resourceProvider;
                    String string3 = resourcesProvider2.context.getString(2131886145);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "ctx.getString(id)");
                    String string4 = resourcesProvider2.context.getString(2131886297);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string4, "ctx.getString(id)");
                    messagePresenter3.showDismissibleMessage(string3, string4, new CancelOnDismissListener(frotaSupplyViewModel2, 1));
                } else if (th instanceof ServiceUnavailableException) {
                    frotaSupplyViewModel2.statusSubject.accept(TransactionStatusCode.TRANSACTION_TIMED_OUT);
                } else {
                    frotaSupplyViewModel2.handleError(th);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
