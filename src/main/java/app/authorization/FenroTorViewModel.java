package app.authorization;

import e6.Intrinsics;

import app.analytics.AnalyticsManager;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import app.payment2.FenroTorTransactionRepository;
import resources.ResourcesProvider;
import app.scheduling.SchedulerProvider;

import R4.b_2;
import R4.d_2;

/**
 * Holds the PIN-authorization state and the event relays that the flow steps above push into.
 */
public final class FenroTorViewModel extends BaseObservableViewModel {
    public final d_2 authorizedEvent;
    public final b_2 isLoading;
    public final d_2 pinErrorEvent;
    public final d_2 pinWrongNotifier;
    public final d_2 pinWrongSubject;
    public final FenroTorTransactionRepository fenroTorManager;
    public final d_2 quantityEvent;
    public final d_2 zeroQuantityEvent;

    public FenroTorViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, FenroTorTransactionRepository fenroTorManager, AnalyticsManager analyticsManager) {
        // Dependencies are null-checked before being stored.
        Intrinsics.f(resourcesProvider, "resourcesProvider");
        Intrinsics.f(schedulerProvider, "schedulerProvider");
        Intrinsics.f(uiObservables, "uiObservables");
        Intrinsics.f(lifecycleObservables, "lifecycleObservables");
        Intrinsics.f(fenroTorManager, "fenroTorManager");
        Intrinsics.f(analyticsManager, "analyticsManager");
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
        this.fenroTorManager = fenroTorManager;
        // pinWrongSubject, pinWrongNotifier and pinErrorEvent are always emitted together by the
        // error step.
        this.pinWrongSubject = new d_2();
        this.pinWrongNotifier = new d_2();
        // Starts as not loading so subscribers get false straight away.
        this.isLoading = b_2.d(Boolean.FALSE);
        this.authorizedEvent = new d_2();
        this.pinErrorEvent = new d_2();
        this.quantityEvent = new d_2();
        this.zeroQuantityEvent = new d_2();
    }
}
