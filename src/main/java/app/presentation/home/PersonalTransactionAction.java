/*
 * Cancels the current personal transaction and, once the cancel succeeds, starts it again with a
 * new coupon; this is the deferred work a CouponPurchaseCommand carries from
 * FenroTorPersonalViewModel.onFilterClick. Each invoke subscribes once and returns Unit right
 * away, and the outcome arrives later on the main thread.
 */
package app.presentation.home;


import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.payment2.ConsentFlagsUpdater;
import app.payment2.FenroTorTransactionRepository;

import mappers.Mapper;


import prio.app.domain.models.FenroTorTransaction;

import io.reactivex.SingleSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.map.HideProgressTask;

public final class PersonalTransactionAction extends Lambda implements Function0 {
    public final FenroTorPersonalViewModel viewModel;
    public final FenroTorTransaction.Personal personal;
    public final String couponCode;

    public PersonalTransactionAction(FenroTorPersonalViewModel fenroTorPersonalViewModel, FenroTorTransaction.Personal personal, String str) {
        super(0);
        this.viewModel = fenroTorPersonalViewModel;
        this.personal = personal;
        this.couponCode = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FenroTorPersonalViewModel viewModel = this.viewModel;
        FenroTorTransactionRepository fenroTorTransactionRepository = viewModel.fenroTorManager;
        // The stored transaction must have an id; a null one fails checkNotNull before any request
        // is made.
        Integer transactionId = this.personal.getTransactionId();
        Intrinsics.checkNotNull(transactionId);
        // Turns the repository's cancel result into a Single so the steps below can be chained
        // onto it.
        io.reactivex.Single cancelSingle = io.reactivex.Single.fromPublisher(fenroTorTransactionRepository.cancelTransaction(transactionId, true).toFlowable());
        ConsentFlagsUpdater consentFlagsUpdater = new ConsentFlagsUpdater(true, viewModel);
        Mapper mapper = new Mapper(23, consentFlagsUpdater);
        // The consent-flag update runs when the chain is subscribed, before the cancel result
        // arrives.
        io.reactivex.Single mappedSingle = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(cancelSingle, mapper);
        HideProgressTask hideProgressTask = new HideProgressTask(viewModel, 1);
        // doFinally hides the progress indicator whether the cancel succeeds or fails, and
        // observeOn moves both callbacks below onto the main thread.
        SingleSource single = new io.reactivex.internal.operators.single.SingleDoFinally(mappedSingle, hideProgressTask).observeOn(AndroidSchedulers.mainThread());
        PurchaseOnServiceStatus purchaseOnServiceStatus = new PurchaseOnServiceStatus(viewModel, this.couponCode);
        Mapper argDefaultValueExtractor = new Mapper(18, purchaseOnServiceStatus);
        PurchaseErrorHandler purchaseErrorHandler = new PurchaseErrorHandler(viewModel, 0);
        Mapper argDefaultValueExtractor2 = new Mapper(19, purchaseErrorHandler);
        // On success, PurchaseOnServiceStatus starts the new transaction with couponCode; on
        // failure, PurchaseErrorHandler kind 0 hands the error to the view model's handleError.
        single.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(argDefaultValueExtractor, argDefaultValueExtractor2));
        return Unit.INSTANCE;
    }

    /** Runs the action, as invoke does. */
    public final Object j() {
        return invoke();
    }
}
