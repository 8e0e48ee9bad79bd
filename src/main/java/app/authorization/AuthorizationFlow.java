/*
 * Holds three one-argument handlers for a PIN payment's reactive chain, and kind picks which one
 * runs. Kind 0 turns an authorization status into a stream of statuses, kind 1 cancels a timed-out
 * transaction or passes the status on, and any other kind routes a failure into the shared
 * FenroTorViewModel's relays and messages.
 */
package app.authorization;

import kotlin.Unit;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;
import app.functions.StreamFunctions;
import app.logging.Logger;
import app.payment2.MultiFunction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Flowable;
import io.reactivex.Single;

import prio.app.R;
import prio.app.data.api.exceptions.FrotaPinWrongException;
import prio.app.data.api.exceptions.FrotaPinWrongExcessException;
import prio.app.data.api.exceptions.FrotaPinWrongLastTryException;
import prio.app.data.api.exceptions.PaymentMethodException;
import prio.app.data.api.exceptions.errorcodes.error503.GasodataPlafondExceededErrorException;
import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.TransactionStatusCode;

/**
 * invoke casts its argument to the type its kind expects, so an argument of the wrong type fails
 * with ClassCastException.
 */
public final class AuthorizationFlow extends Lambda implements Function1 {
    public final int kind;
    public final FenroTorViewModel viewModel;

    public AuthorizationFlow(FenroTorViewModel fenroTorViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = fenroTorViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        FenroTorViewModel fenroTorViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                PrioServiceStatus authorizeStatus = (PrioServiceStatus) obj;
                Intrinsics.checkNotNullParameter(authorizeStatus, "authorizeStatus");
                if (authorizeStatus.getStatusCode() == TransactionStatusCode.BAD_AUTHORIZATION_ARGUMENTS) {
                    // A status with bad arguments is not polled; a one-item stream is returned at
                    // once, carrying a fresh status with the same transaction id, code and
                    // available quantity.
                    return io.reactivex.Flowable.just(new PrioServiceStatus(authorizeStatus.getTransactionId(), authorizeStatus.getStatusCode(), authorizeStatus.getAvailableQuantity()));
                }
                // Otherwise the status is reloaded on each repeat that MultiFunction(26) allows.
                // Any error goes to StreamFunctions(5) and is then replaced by an empty stream, so
                // the caller sees completion rather than failure.
                return Flowable.fromPublisher(fenroTorViewModel.fenroTorManager.loadServiceStatus(authorizeStatus.getTransactionId()).toFlowable()).repeatWhen(new MultiFunction(26)).doOnError(new StreamFunctions(5)).onErrorResumeNext(Flowable.empty());
            case 1:
                PrioServiceStatus finalStatus = (PrioServiceStatus) obj;
                Intrinsics.checkNotNullParameter(finalStatus, "finalStatus");
                if (finalStatus.getStatusCode() == TransactionStatusCode.TRANSACTION_TIMED_OUT) {
                    // A timed-out transaction is cancelled with false as the second argument, and
                    // the cancel call's Single is returned in place of the status.
                    return fenroTorViewModel.fenroTorManager.cancelTransaction(finalStatus.getTransactionId(), false);
                }
                return Single.just(finalStatus);
            default:
                // The error is logged before it is classified.
                Throwable error = (Throwable) obj;
                Logger.logError(error);
                // The three PIN exceptions and the final fallback all react the same way: one Unit
                // to each pin-wrong relay, then the error itself to pinErrorEvent.
                if (error instanceof FrotaPinWrongException) {
                    Unit unit = Unit.INSTANCE;
                    fenroTorViewModel.pinWrongSubject.accept(unit);
                    fenroTorViewModel.pinWrongNotifier.accept(unit);
                    fenroTorViewModel.pinErrorEvent.accept(error);
                } else if (error instanceof FrotaPinWrongLastTryException) {
                    Unit unit2 = Unit.INSTANCE;
                    fenroTorViewModel.pinWrongSubject.accept(unit2);
                    fenroTorViewModel.pinWrongNotifier.accept(unit2);
                    fenroTorViewModel.pinErrorEvent.accept(error);
                } else if (error instanceof FrotaPinWrongExcessException) {
                    Unit unit3 = Unit.INSTANCE;
                    fenroTorViewModel.pinWrongSubject.accept(unit3);
                    fenroTorViewModel.pinWrongNotifier.accept(unit3);
                    fenroTorViewModel.pinErrorEvent.accept(error);
                } else if (error instanceof GasodataPlafondExceededErrorException) {
                    // An exceeded plafond shows the warning string and then reports a quantity of
                    // 0.0; the PIN cases send no quantity.
                    fenroTorViewModel.showError(fenroTorViewModel.resourceProvider.context.getString(R.string.gizmo_warning_message_message));
                    fenroTorViewModel.zeroQuantityEvent.accept(Double.valueOf(0.0d));
                } else if (error instanceof PaymentMethodException) {
                    // A payment method failure only navigates to the payment method warning screen
                    // and touches no PIN relay.
                    fenroTorViewModel.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.PRIO_GO_WARNING_PAYMENT_METHOD, null));
                } else {
                    Unit unit4 = Unit.INSTANCE;
                    fenroTorViewModel.pinWrongSubject.accept(unit4);
                    fenroTorViewModel.pinWrongNotifier.accept(unit4);
                    fenroTorViewModel.pinErrorEvent.accept(error);
                }
                return Unit.INSTANCE;
        }
    }
}
