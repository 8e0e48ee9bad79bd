/*
 * View model that listens to the payment method stream for its whole life and keeps the
 * repository's observe stream subscribed only between onStart and onStop. The two kinds of
 * subscription go into separate containers, so the start/stop cycle can be cleared without
 * touching the constructor's subscription.
 */
package app.tallevia;

import app.dispatch2.CaseDispatchLambda;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import app.receipts.ConsumerAdapter;
import analytics.AnalyticsManager;
import kotlin.jvm.internal.Intrinsics;
import prio.app.common.models.Optional;
import prio.app.common.models.Request;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import usecases.ObserveUseCase;
import usecases.PayInStoreRepository;

public final class TalleViaAnalyticsViewModel extends BaseObservableViewModel {
    public final PayInStoreRepository talleViaRepository;
    public final com.jakewharton.rxrelay2.BehaviorRelay methodState;
    public final io.reactivex.disposables.CompositeDisposable disposables3;

    public TalleViaAnalyticsViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter observableEventProvider, ListenerDispatcher lifecycleEventProvider, AnalyticsManager analyticsManager, ObserveUseCase observePaymentMethod, ObserveUseCase observeTalleViaPaymentOptions, PayInStoreRepository talleViaRepository) {
        super(resourcesProvider, schedulerProvider, observableEventProvider, lifecycleEventProvider);
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(observableEventProvider, "uiObservables");
        Intrinsics.checkNotNullParameter(lifecycleEventProvider, "lifecycleObservables");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.talleViaRepository = talleViaRepository;
        // Seeded with an empty Optional, so a subscriber gets a value at once, even before any
        // payment method is pushed.
        this.methodState = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(Optional.Companion.empty());
        this.disposables3 = new io.reactivex.disposables.CompositeDisposable();
        io.reactivex.Observable observable = observePaymentMethod.execute(Request.INSTANCE);
        CaseDispatchLambda onPaymentMethod = new CaseDispatchLambda(22, this);
        io.reactivex.disposables.Disposable subscribe = observable.subscribe(new ConsumerAdapter(16, onPaymentMethod));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(subscribe);
    }

    @Override
    public final void onStart() {
        // Subscribed without handlers, so the stream runs only for its side effects; each onStart
        // call adds one more subscription.
        io.reactivex.disposables.Disposable disposable = this.talleViaRepository.observe(Request.INSTANCE).subscribe();
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables3;
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(disposable);
    }

    @Override
    public final void onStop() {
        // clear disposes every subscription but leaves the container usable, so the next onStart
        // can add to it again, whereas dispose would reject later additions.
        this.disposables3.clear();
    }
}
