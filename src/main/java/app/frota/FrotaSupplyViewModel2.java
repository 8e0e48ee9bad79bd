/*
 * Backs the fleet supply step. It holds the saved fleet transaction and a stored Boolean flag as
 * lazily built live data. It reads the filters once at construction and publishes pump status
 * codes through statusSubject. Its fields are read by the click listeners, and its fields and
 * relays are written by TransactionResultHandler. It logs an analytics event each time an instance
 * is built.
 */
package app.frota;

import analytics.AnalyticsManager;
import app.map.BaseObservableViewModel;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.payment2.FiltersRepository;
import app.payment2.FenroTorTransactionRepository;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;

import java.util.Map;

public final class FrotaSupplyViewModel2 extends BaseObservableViewModel {
    public final AnalyticsManager analyticsManager;
    /**
     * Built on first getValue by FrotaLiveDataFactory kind 0; its value is null when no fleet
     * transaction is saved.
     */
    public final kotlin.Lazy frotaLiveData;
    public final Map filters;
    /**
     * Built by FrotaLiveDataFactory kind 1 from the Boolean stored under supplyHelpShownKey, which
     * defaults to true.
     */
    public final kotlin.Lazy pumpsLiveData;
    public final FenroTorTransactionRepository fenroTorManager;
    /** The same repository, under the name the transaction dialogs use. */
    public final FenroTorTransactionRepository transactionManager;
    /**
     * Receives PUMP_DECLINED, PUMP_IN_USE or TRANSACTION_TIMED_OUT from TransactionResultHandler.
     */
    public final com.jakewharton.rxrelay2.PublishRelay statusSubject;

    public FrotaSupplyViewModel2(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter messagePresenter, ListenerDispatcher listenerDispatcher, FiltersRepository filtersManager, FenroTorTransactionRepository fenroTorManager, AnalyticsManager analyticsManager) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messagePresenter, "uiObservables");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listenerDispatcher, "lifecycleObservables");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filtersManager, "filtersManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fenroTorManager, "fenroTorManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.fenroTorManager = fenroTorManager;
        this.transactionManager = this.fenroTorManager;
        this.analyticsManager = analyticsManager;
        this.frotaLiveData = kotlin.LazyKt.lazy(new FrotaLiveDataFactory(this, 0));
        this.pumpsLiveData = kotlin.LazyKt.lazy(new FrotaLiveDataFactory(this, 1));
        // Read once, when the view model is built.
        this.filters = filtersManager.sharedPrefs.loadFilters();
        this.statusSubject = com.jakewharton.rxrelay2.PublishRelay.create();
        // Logged once per instance, at construction.
        analyticsManager.analytics.logEvent("PG_STEP_4_FROTA");
    }
}
