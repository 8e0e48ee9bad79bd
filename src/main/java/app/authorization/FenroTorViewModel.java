package app.authorization;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsManager;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import app.payment2.FenroTorTransactionRepository;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

/**
 * Holds the PIN-authorization state and the event relays that the flow steps above push into.
 */
public final class FenroTorViewModel extends BaseObservableViewModel {
    public final PublishRelay authorizedEvent;
    public final BehaviorRelay isLoading;
    public final PublishRelay pinErrorEvent;
    public final PublishRelay pinWrongNotifier;
    public final PublishRelay pinWrongSubject;
    public final FenroTorTransactionRepository fenroTorManager;
    public final PublishRelay quantityEvent;
    public final PublishRelay zeroQuantityEvent;

    public FenroTorViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, FenroTorTransactionRepository fenroTorManager, AnalyticsManager analyticsManager) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
        // Dependencies are null-checked before being stored.
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
        Intrinsics.checkNotNullParameter(lifecycleObservables, "lifecycleObservables");
        Intrinsics.checkNotNullParameter(fenroTorManager, "fenroTorManager");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.fenroTorManager = fenroTorManager;
        // pinWrongSubject, pinWrongNotifier and pinErrorEvent are always emitted together by the
        // error step.
        this.pinWrongSubject = PublishRelay.create();
        this.pinWrongNotifier = PublishRelay.create();
        // Starts as not loading so subscribers get false straight away.
        this.isLoading = BehaviorRelay.createDefault(Boolean.FALSE);
        this.authorizedEvent = PublishRelay.create();
        this.pinErrorEvent = PublishRelay.create();
        this.quantityEvent = PublishRelay.create();
        this.zeroQuantityEvent = PublishRelay.create();
    }
}
