/*
 * Adds an MB WAY payment method from the selected method's holder phone. isValid requires a
 * selected method with a non-empty phone, and onFilterClick also needs canSend before it posts the
 * phone to the repository's API. The result then runs through two of the repository's follow-up
 * steps. Progress state is set on subscribe and cleared when the request finishes, and the outcome
 * comes back to this view model on the Android main thread.
 */
package app.nif;

import android.view.View;
import analytics.AnalyticsManager;
import config.AppConfig;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import mappers.Mapper;
import app.map.FilterViewModel;
import app.map.HideProgressTask;
import app.map.StateMapper;
import app.payment.request.MbwRequestBuilder;
import app.payment.request.PaymentRequest;
import app.payment2.ForwardingFunction;
import app.payment2.PaymentMethodRepository;
import app.payment2.PaymentMethodsFunction;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import prio.app.domain.models.PaymentMethod;

public final class PaymentMethodDetailViewModel extends FilterViewModel {
    /**
     * Must be set before onFilterClick, because its holder phone is both what the validity check
     * reads and the number that is sent.
     */
    public PaymentMethod selectedPaymentMethod;
    // The phone form layout reads the edited method as paymentMethod; it is set with selectedPaymentMethod.
    public PaymentMethod paymentMethod;
    /**
     * Starts false, so onFilterClick sends nothing until something sets it true.
     */
    public boolean canSend;
    public final PaymentMethodRepository paymentMethodsManager;
    public final AnalyticsManager analyticsTracker;
    /** The same tracker, as the add-method completion step reads it. */
    public final AnalyticsManager analytics;

    public PaymentMethodDetailViewModel(ResourcesProvider resourceProvider, SchedulerProvider schedulerProvider, 
                                       MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, 
                                       PaymentMethodRepository paymentMethodRepository, 
                                       AppConfig appPreferences, AnalyticsManager analyticsTracker) {
        super(resourceProvider, schedulerProvider, uiObservables, lifecycleObservables, appPreferences);
        this.paymentMethodsManager = paymentMethodRepository;
        this.analyticsTracker = analyticsTracker;
        this.analytics = analyticsTracker;
    }

    @Override
    public final boolean isValid() {
        PaymentMethod paymentMethod = this.selectedPaymentMethod;
        return paymentMethod != null && !paymentMethod.getHolderPhone().isEmpty();
    }

    @Override
    public final void onFilterClick(View view) {
        // Both notifications come before the guard, so they fire even when no request is sent.
        notifyPropertyChanged(132);
        notifyPropertyChanged(133);
        if (!isValid() || !this.canSend) {
            return;
        }
        String holderPhone = this.selectedPaymentMethod.getHolderPhone();
        PaymentMethodRepository repository = this.paymentMethodsManager;

        // Registers the holder's phone as an MB WAY payment method
        PaymentRequest request = new MbwRequestBuilder()
            .number(holderPhone)
            .build();

        io.reactivex.Single added = repository.api.addPaymentMethod(request);
        // The API result is mapped by the repository's step 2, and the mapped value is then passed
        // to step 3 as a side effect.
        PaymentMethodsFunction onAdded = new PaymentMethodsFunction(repository, 2);
        ForwardingFunction addedMapper = new ForwardingFunction(11, onAdded);
        io.reactivex.Single mapped = new io.reactivex.internal.operators.single.SingleMap(added, addedMapper);
        PaymentMethodsFunction onMapped = new PaymentMethodsFunction(repository, 3);
        ForwardingFunction mappedMapper = new ForwardingFunction(12, onMapped);
        io.reactivex.Single chained = new io.reactivex.internal.operators.single.SingleDoOnSuccess(mapped, mappedMapper);
        // Turning the chain into a Completable drops the mapped value and keeps only success or
        // failure.
        io.reactivex.Completable completable = io.reactivex.Completable.fromSingle(chained);
        StateMapper stateMapper = new StateMapper(this, 0);
        Mapper onSubscribe = new Mapper(24, stateMapper);
        // The progress step runs when the chain is subscribed, before any result arrives.
        io.reactivex.Completable withProgress = completable.doOnSubscribe(onSubscribe);
        HideProgressTask hideProgress = new HideProgressTask(this, 2);
        // observeOn comes after doFinally, so only the completion and error callbacks move to the
        // main thread.
        io.reactivex.Completable subscription = new io.reactivex.internal.operators.completable.CompletableDoFinally(withProgress, hideProgress).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        NifActionRunnable onComplete = new NifActionRunnable(1, this);
        PaymentEventRouter onError = new PaymentEventRouter(2, this);
        // The observer takes the error handler first and the completion action second.
        subscription.subscribe(new io.reactivex.internal.observers.CallbackCompletableObserver(onError, onComplete));
    }

    /**
     * Gives the same answer as isValid.
     */
    public final boolean hasValidInput() {
        return isValid();
    }
}
