/*
 * Callbacks for TalleViaViewModel3's reactive payment chain, one per variant. 0 turns a basket and
 * user pair into the payment method list, 1 navigates to PRIO_GO_CANCEL, 2 and the default branch
 * route errors, 3 registers the subscription and shows progress, 4 cancels a timed-out
 * transaction, and 5 hands a final status to the view model and hides progress. In this class the
 * progress shown by 3 is hidden only by 5 and by the default branch.
 */
package app.tallevia;

import androidx.databinding.ObservableArrayList;

import io.reactivex.disposables.Disposable;
import app.event.ScreenEvent;
import app.events.MessagePresenter;
import app.events2.NavigationTarget;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prio.app.data.api.exceptions.PaymentMethodException;
import prio.app.domain.models.Basket;
import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.TransactionStatusCode;
import prio.app.domain.models.User;

/**
 * One class serves many callbacks of TalleViaViewModel3; the variant picks the behaviour.
 */
public final class ViewModelCallback extends Lambda implements Function1 {
    public final int variant;
    public final TalleViaViewModel3 viewModel;

    public ViewModelCallback(TalleViaViewModel3 viewModel3, int i) {
        super(1);
        this.variant = i;
        this.viewModel = viewModel3;
    }
    @Override
    public final Object invoke(Object obj) {

        Unit unit;
        switch (variant) {
            case 0:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "pairBU");
                // first must be the Basket and second the User; if either is null the result is a
                // new empty ObservableArrayList rather than null.
                Object second = pair.getSecond();
                if (second != null) {
                    Object first = pair.getFirst();
                    if (first != null) {
                        User user = (User) second;
                        Basket basket = (Basket) first;
                        return TalleViaViewModel3.paymentMethodsFor(user, basket);
                    }
                }

                return (Object) (new ObservableArrayList());
            case 1:
                PrioServiceStatus prioServiceStatus = (PrioServiceStatus) obj;
                // The status value is not read; any emission leads to the cancel screen.
                MessagePresenter presenter = viewModel.uiObservables3;
                ScreenEvent payGoCancelEvent = new ScreenEvent(NavigationTarget.PRIO_GO_CANCEL, null);
                presenter.progressRelay.accept(payGoCancelEvent);
                return Unit.INSTANCE;
            case 2:
                Throwable exception = (Throwable) obj;
                // Unlike the default branch, this one leaves progress as it is.
                viewModel.handleError(exception);
                return Unit.INSTANCE;
            case 3:
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(disposable, "d");
                viewModel.addDisposable(disposable);
                // Progress turns on at subscription; variant 5 turns it off on success and the
                // default branch turns it off on error.
                viewModel.setProgressVisible(true);
                return Unit.INSTANCE;
            case 4:
                PrioServiceStatus finalStatus = (PrioServiceStatus) obj;
                Intrinsics.checkNotNullParameter(finalStatus, "finalStatus");
                // A TRANSACTION_TIMED_OUT status is replaced by what talleViaManager.cancel()
                // returns; any other status goes on unchanged inside Single.just.
                return finalStatus.getStatusCode() == TransactionStatusCode.TRANSACTION_TIMED_OUT ? viewModel.talleViaManager.cancel() : io.reactivex.Single.just(finalStatus);
            case 5:
                PrioServiceStatus transactionStatus = (PrioServiceStatus) obj;
                Intrinsics.checkNotNullParameter(transactionStatus, "transactionStatus");
                viewModel.handleTransactionStatus(transactionStatus);
                viewModel.setProgressVisible(false);
                return Unit.INSTANCE;
            default:
                Throwable exception1 = (Throwable) obj;
                viewModel.setProgressVisible(false);
                // Progress is hidden for every error, but only errors other than
                // PaymentMethodException reach handleError.
                if (exception1 instanceof PaymentMethodException) {
                    NavigationTarget navigationTarget = NavigationTarget.IDLE;
                }
                else {
                    viewModel.handleError(exception1);
                }

                return Unit.INSTANCE;
        }
    }
}
