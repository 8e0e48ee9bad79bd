/*
 * Supplies the reactive steps of the fleet payment flow as one function class, where the kind
 * picks the step and every step acts on a FrotaPaymentViewModel2. Kind 0 turns a service status
 * into a Flowable, either echoing the status or reloading it from the repository. Kind 1 cancels a
 * timed-out transaction or passes the status on as a single. Any other kind is an error handler
 * that logs the throwable and drives the view model's subjects and navigation, then returns Unit.
 */
package app.frota;

import kotlin.Unit;
import app.errors.ErrorHandler;
import app.event.ScreenEvent;
import app.events.MessagePresenter;
import app.events2.NavigationTarget;
import kotlin.jvm.functions.Function1;
import app.logging.Logger;
import util.wrappers.FunctionAdapter;
import app.reactive.SingleResult;
import app.reactive.Stream;
import app.resources.ResourcesProvider;
import kotlin.jvm.internal.Lambda;
import prio.app.data.api.exceptions.FrotaPinWrongException;
import prio.app.data.api.exceptions.FrotaPinWrongExcessException;
import prio.app.data.api.exceptions.FrotaPinWrongLastTryException;
import prio.app.data.api.exceptions.PaymentMethodException;
import prio.app.data.api.exceptions.errorcodes.error503.GasodataPlafondExceededErrorException;
import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.TransactionStatusCode;

public final class FrotaAuthorizeFunction extends Lambda implements Function1 {
    public final int kind;
    public final FrotaPaymentViewModel2 viewModel;

    public FrotaAuthorizeFunction(FrotaPaymentViewModel2 frotaPaymentViewModel2, int i) {
        super(1);
        this.kind = i;
        this.viewModel = frotaPaymentViewModel2;
    }

    @Override
    public final Object invoke(Object p0) {
        FrotaPaymentViewModel2 frotaPaymentViewModel2 = this.viewModel;
        switch (this.kind) {
            case 0:
                PrioServiceStatus prioServiceStatus = (PrioServiceStatus) p0;
                // A status with bad authorization arguments is answered without a reload, using a
                // new status that holds the same transaction id, code and available quantity.
                if (prioServiceStatus.getStatusCode() == TransactionStatusCode.BAD_AUTHORIZATION_ARGUMENTS) {
                    return io.reactivex.Flowable.just(new PrioServiceStatus(prioServiceStatus.getTransactionId(), prioServiceStatus.getStatusCode(), prioServiceStatus.getAvailableQuantity()));
                }
                // Any reload failure goes to ErrorHandler(17) and is then replaced by
                // Stream.empty(). The result therefore ends without a value instead of passing the
                // error downstream.
                return io.reactivex.Flowable.fromPublisher(frotaPaymentViewModel2.fenroTorManager.loadServiceStatus(prioServiceStatus.getTransactionId()).toFlowable()).map(new FunctionAdapter(15, PrioServiceStatus.class)).doOnError(new ErrorHandler(17)).onErrorResumeNext(Stream.empty());
            case 1:
                PrioServiceStatus prioServiceStatus2 = (PrioServiceStatus) p0;
                // A timed-out transaction is cancelled with false as the second argument; every
                // other status is wrapped unchanged in SingleResult.just.
                return prioServiceStatus2.getStatusCode() == TransactionStatusCode.TRANSACTION_TIMED_OUT ? frotaPaymentViewModel2.fenroTorManager.cancelTransaction(prioServiceStatus2.getTransactionId(), false) : SingleResult.just(prioServiceStatus2);
            default:
                Throwable error = (Throwable) p0;
                // The error is logged first, whichever branch handles it next.
                Logger.logException(error);
                // The three wrong-PIN errors and any unlisted error share one reaction: Unit goes
                // to successSubject and then errorSubject, and the error itself goes to
                // _cancelTrigger last.
                if (error instanceof FrotaPinWrongException) {
                    frotaPaymentViewModel2.successSubject.accept(Unit.INSTANCE);
                    frotaPaymentViewModel2.errorSubject.accept(Unit.INSTANCE);
                    frotaPaymentViewModel2._cancelTrigger.accept(error);
                } else if (error instanceof FrotaPinWrongLastTryException) {
                    frotaPaymentViewModel2.successSubject.accept(Unit.INSTANCE);
                    frotaPaymentViewModel2.errorSubject.accept(Unit.INSTANCE);
                    frotaPaymentViewModel2._cancelTrigger.accept(error);
                } else if (error instanceof FrotaPinWrongExcessException) {
                    frotaPaymentViewModel2.successSubject.accept(Unit.INSTANCE);
                    frotaPaymentViewModel2.errorSubject.accept(Unit.INSTANCE);
                    frotaPaymentViewModel2._cancelTrigger.accept(error);
                } else if (error instanceof GasodataPlafondExceededErrorException) {
                    // An exceeded plafond shows its message and resets the liters to 0.0 through
                    // resetLitersSubject, sending no cancel signal.
                    ResourcesProvider resourcesProvider = frotaPaymentViewModel2.resourceProvider;
                    String string = resourcesProvider.context.getString(2131886344);
                    frotaPaymentViewModel2.showError(string);
                    frotaPaymentViewModel2.resetLitersSubject.accept(Double.valueOf(0.0d));
                } else if (error instanceof PaymentMethodException) {
                    // A payment-method error only navigates to the payment-method warning screen
                    // and touches none of the subjects.
                    MessagePresenter messagePresenter = frotaPaymentViewModel2.uiObservables;
                    ScreenEvent screenEvent = new ScreenEvent(NavigationTarget.PRIO_GO_WARNING_PAYMENT_METHOD, null);
                    messagePresenter.progressRelay.accept(screenEvent);
                } else {
                    frotaPaymentViewModel2.successSubject.accept(Unit.INSTANCE);
                    frotaPaymentViewModel2.errorSubject.accept(Unit.INSTANCE);
                    frotaPaymentViewModel2._cancelTrigger.accept(error);
                }
                return Unit.INSTANCE;
        }
    }
}
