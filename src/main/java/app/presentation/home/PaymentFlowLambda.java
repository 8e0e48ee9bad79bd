/*
 * Holds the callbacks used by the payment screen's Rx chains as a single Function1 class, with the
 * step number given at construction choosing the behaviour. Steps 0, 2, 4, 11 and 16 consume
 * successes by posting values or emitting screen events. Steps 1, 3 and 5 pass errors to
 * handleError, while step 12 and the default also hide progress and route PaymentMethodException
 * to the payment-method warning. Steps 6, 7 and 13 compute values, 8 and 14 are subscribe hooks,
 * and 9, 10 and 15 return streams for flat-mapping. Every step works on the shared view model.
 */
package app.presentation.home;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import amount.Price;
import errors.CauseException;
import handlers.IndexedHandler;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.Logger;
import app.events2.NavigationTarget;
import prio.app.common.models.Optional;
import prio.app.data.api.exceptions.PaymentMethodException;
import prio.app.domain.models.Coupon;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PaymentMethodType;
import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.TransactionStatusCode;
import resources.ResourcesProvider;
import app.event.ScreenEvent;
import app.presentation.tour2.AppTourProvider;

/* Callbacks of the payment flow; the step selects which one runs. */
public final class PaymentFlowLambda extends Lambda implements Function1 {
    /**
     * Any value not handled by a case, such as 17 or above, falls to the default error handler.
     */
    public final int step;
    public final FenroTorPaymentViewModel viewModel;

    public PaymentFlowLambda(FenroTorPaymentViewModel paymentViewModel, int step) {
        super(1);
        this.step = step;
        this.viewModel = paymentViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        FenroTorPaymentViewModel paymentViewModel = this.viewModel;
        switch (this.step) {
            case 0: {
                // The price list is wrapped in an Optional before posting to fuelData.
                List<? extends Price> prices = (List) value;
                prio.app.common.models.OptionalCompanion companion = Optional.Companion;
                paymentViewModel.fuelData.postValue(companion.of(prices));
                return unit;
            }
            case 1: {
                Throwable error = (Throwable) value;
                paymentViewModel.handleError(error);
                return unit;
            }
            case 2: {
                PrioServiceStatus prioServiceStatus = (PrioServiceStatus) value;
                // The status itself is not read; any success emits PRIO_GO_CANCEL.
                paymentViewModel.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.PRIO_GO_CANCEL, null));
                return unit;
            }
            case 3: {
                Throwable error = (Throwable) value;
                paymentViewModel.handleError(error);
                return unit;
            }
            case 4: {
                // This is the success consumer of the cancel request in
                // PaymentOptionClickListener; the returned status is ignored.
                PrioServiceStatus prioServiceStatus = (PrioServiceStatus) value;
                paymentViewModel.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.PRIO_GO_CANCEL, null));
                return unit;
            }
            case 5: {
                Throwable error = (Throwable) value;
                // This is the error consumer of that cancel request; unlike step 12 it does not
                // hide progress, which the cancel chain's doFinally does instead.
                paymentViewModel.handleError(error);
                return unit;
            }
            case 6: {
                // Payment is allowed for amounts between 5 and 100 with a usable payment method
                Pair<? extends Optional<Double>, PaymentMethod> pair = (Pair) value;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                Optional amount = (Optional) pair.getFirst();
                PaymentMethod method = (PaymentMethod) pair.getSecond();
                // An empty amount makes the check false whatever the method is.
                Number amountValue = (Double) amount.getValue();
                paymentViewModel.getClass();
                boolean valid = false;
                if (amountValue != null) {
                    double doubleValue = amountValue.doubleValue();
                    // Both bounds are inclusive: 5.0 and 100.0 pass, while 4.99 and 100.01 fail; a
                    // null method or a type of UNKNOWN or FROTA also fails.
                    if (doubleValue >= 5.0d && doubleValue <= 100.0d && method != null && method.getType() != PaymentMethodType.UNKNOWN && method.getType() != PaymentMethodType.FROTA) {
                        valid = true;
                    }
                }
                return Boolean.valueOf(valid);
            }
            case 7: {
                // Maps the selected amount to the index of its option; custom amounts select the last option
                Optional selection = (Optional) value;
                if (!selection.isPresent()) {
                    return Optional.Companion.empty();
                }
                double selectedAmount = ((Number) selection.get()).doubleValue();
                // Zero or negative amounts count as no selection and give an empty Optional.
                if (selectedAmount <= 0.0d) {
                    return Optional.Companion.empty();
                }
                boolean isAmountUnavailable = paymentViewModel.isAmountUnavailable(selectedAmount);
                ArrayList options = paymentViewModel.amountOptions;
                // An amount that is not a preset maps to the last index of amountOptions, for
                // example 4 for five options; an empty list gives -1.
                if (isAmountUnavailable) {
                    return Optional.Companion.of(Integer.valueOf(kotlin.collections.CollectionsKt.getLastIndex(options)));
                }
                Iterator iterator = options.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    // This uses exact double equality: 20.0 matches index 1 in options 10, 20, 50,
                    // and an amount that matches no option yields -1 inside a present Optional.
                    if (((Price) iterator.next()).value.doubleValue() == selectedAmount) {
                        break;
                    }
                    index++;
                }
                return Optional.Companion.of(Integer.valueOf(index));
            }
            case 8: {
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) value;
                Intrinsics.checkNotNullParameter(disposable, "d");
                // Registering the disposable gives the view model the handle to the running chain;
                // progress shows before any work runs.
                paymentViewModel.addDisposable(disposable);
                paymentViewModel.setProgressVisible(true);
                return unit;
            }
            case 9: {
                PrioServiceStatus authorizeStatus = (PrioServiceStatus) value;
                Intrinsics.checkNotNullParameter(authorizeStatus, "authorizeStatus");
                // The transaction id goes to campaignData, where the cancel button in
                // PaymentOptionClickListener reads it.
                paymentViewModel.campaignData.postValue(Integer.valueOf(authorizeStatus.getTransactionId()));
                // repeatWhen with AppTourProvider(22) resubscribes to the status load, turning it
                // into a polled stream. An error is passed to IndexedHandler(18), and the stream
                // then ends empty instead of failing.
                return io.reactivex.Flowable.fromPublisher(paymentViewModel.fenroTorManager.loadServiceStatus(authorizeStatus.getTransactionId()).toFlowable()).repeatWhen(new AppTourProvider(22)).doOnError(new IndexedHandler(18)).onErrorResumeNext(io.reactivex.Flowable.empty());
            }
            case 10: {
                PrioServiceStatus finalStatus = (PrioServiceStatus) value;
                Intrinsics.checkNotNullParameter(finalStatus, "finalStatus");
                // A timed-out transaction is cancelled and the cancel result replaces it in the
                // stream; every other final status passes on as is.
                if (finalStatus.getStatusCode() == TransactionStatusCode.TRANSACTION_TIMED_OUT) {
                    return paymentViewModel.transactionRepository.cancelActiveTransaction(true);
                }
                return io.reactivex.Single.just(finalStatus);
            }
            case 11: {
                PrioServiceStatus transactionStatus = (PrioServiceStatus) value;
                Intrinsics.checkNotNullParameter(transactionStatus, "transactionStatus");
                // The final status is posted first, then progress is hidden.
                paymentViewModel.paymentMethodMediator.postValue(transactionStatus);
                paymentViewModel.setProgressVisible(false);
                return unit;
            }
            case 12: {
                Throwable error = (Throwable) value;
                paymentViewModel.setProgressVisible(false);
                // PaymentMethodException opens the payment-method warning screen; any other error
                // goes to the view model's generic handler.
                if (error instanceof PaymentMethodException) {
                    paymentViewModel.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.PRIO_GO_WARNING_PAYMENT_METHOD, null));
                } else {
                    paymentViewModel.handleError(error);
                }
                return unit;
            }
            case 13: {
                Coupon coupon = (Coupon) value;
                Intrinsics.checkNotNullParameter(coupon, "it");
                ResourcesProvider resourcesProvider = paymentViewModel.resourceProvider;
                Object[] formatArgs = {coupon.getDiscount().toString()};
                // The coupon discount's toString fills the single format argument of the string
                // resource.
                String string = resourcesProvider.context.getString(2131886604, Arrays.copyOf(formatArgs, 1));
                Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id, *formatArgs)");
                return string;
            }
            case 14: {
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) value;
                Intrinsics.checkNotNullParameter(disposable, "d");
                paymentViewModel.addDisposable(disposable);
                paymentViewModel.setProgressVisible(true);
                return unit;
            }
            case 15: {
                PrioServiceStatus finalStatus = (PrioServiceStatus) value;
                Intrinsics.checkNotNullParameter(finalStatus, "finalStatus");
                if (finalStatus.getStatusCode() == TransactionStatusCode.TRANSACTION_TIMED_OUT) {
                    return paymentViewModel.transactionRepository.cancelActiveTransaction(true);
                }
                return io.reactivex.Single.just(finalStatus);
            }
            case 16: {
                PrioServiceStatus transactionStatus = (PrioServiceStatus) value;
                Intrinsics.checkNotNullParameter(transactionStatus, "transactionStatus");
                // AUTHORIZATION_ACCEPTED navigates to PRIO_GO_RESUME, AUTHORIZATION_DECLINED to
                // the payment-method warning, and PENDING_CANCEL and ERROR to a titled message;
                // other codes only hide progress.
                if (transactionStatus.getStatusCode() == TransactionStatusCode.AUTHORIZATION_ACCEPTED) {
                    try {
                        paymentViewModel.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.PRIO_GO_RESUME, null));
                    } catch (CauseException e) {
                        Logger.e(e);
                    }
                } else if (transactionStatus.getStatusCode() == TransactionStatusCode.AUTHORIZATION_DECLINED) {
                    paymentViewModel.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.PRIO_GO_WARNING_PAYMENT_METHOD, null));
                } else if (transactionStatus.getStatusCode() == TransactionStatusCode.PENDING_CANCEL) {
                    ResourcesProvider resourcesProvider = paymentViewModel.resourceProvider;
                    String title = resourcesProvider.context.getString(2131886145);
                    Intrinsics.checkNotNullExpressionValue(title, "ctx.getString(id)");
                    String message = resourcesProvider.context.getString(2131886331);
                    Intrinsics.checkNotNullExpressionValue(message, "ctx.getString(id)");
                    paymentViewModel.uiObservables.showMessage(title, message);
                } else if (transactionStatus.getStatusCode() == TransactionStatusCode.ERROR) {
                    ResourcesProvider resourcesProvider = paymentViewModel.resourceProvider;
                    String title = resourcesProvider.context.getString(2131886145);
                    Intrinsics.checkNotNullExpressionValue(title, "ctx.getString(id)");
                    String message = resourcesProvider.context.getString(2131886316);
                    Intrinsics.checkNotNullExpressionValue(message, "ctx.getString(id)");
                    paymentViewModel.uiObservables.showMessage(title, message);
                }
                // This runs for every status code, so progress ends whatever the outcome.
                paymentViewModel.setProgressVisible(false);
                return unit;
            }
            default: {
                // Behaves the same as step 12 for every step number not listed above.
                Throwable error = (Throwable) value;
                paymentViewModel.setProgressVisible(false);
                if (error instanceof PaymentMethodException) {
                    paymentViewModel.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.PRIO_GO_WARNING_PAYMENT_METHOD, null));
                } else {
                    paymentViewModel.handleError(error);
                }
                return unit;
            }
        }
    }
}
