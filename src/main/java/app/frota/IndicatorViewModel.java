/*
 * Holds the selection state of step 1 and exposes it to data binding. The constructor logs the
 * step's analytics event and wires stateRelay into events, mapping each StateEvent to a
 * StationEvent by enum name. Pump and fuel choices land in the selectedPump fields and
 * selectedFuelId. isDone gates both the button's alpha and next, and publishState and
 * setProgressVisible call notifyChange so bound views re-read these values.
 */
package app.frota;

import analytics.AnalyticsManager;
import app.event.StationEvent;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.events2.DataEvent;
import app.map.BaseObservableViewModel;
import app.payment2.FenroTorTransactionRepository;
import app.scheduler.SchedulerProvider;
import events.StateEvent;

import java.util.ArrayList;
import java.util.HashMap;

import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.StationBrand;

import resources.ResourcesProvider;

/**
 * View model of step 1 of the fleet flow: the pumps of the station, paged, and the fuels of each
 * pump. A pump and a fuel must both be chosen before the step is done.
 */
public final class IndicatorViewModel extends BaseObservableViewModel {
    // Pumps shown on one page of the pump pager: two rows of three.
    public static final int PUMPS_PER_PAGE = 6;

    public final FenroTorTransactionRepository fenroTorManager;
    public final AnalyticsManager analyticsManager;
    // The screen's configuration helper; the step screen reads it to page the fuels.
    public final Object config;
    public PaymentMethod paymentMethod;

    /**
     * eventConsumer below is this same relay object, so anything sent through it reaches
     * subscribers of events.
     */
    public final com.jakewharton.rxrelay2.PublishRelay events = com.jakewharton.rxrelay2.PublishRelay.create();
    // The same relay under the name the pump clicks send to.
    public final com.jakewharton.rxrelay2.PublishRelay eventConsumer = this.events;
    public final ArrayList pageItems = new ArrayList();
    public final HashMap fuelsByPump = new HashMap();
    // The pages and fuels under the names the station load (FlowAction 27) fills; its DATA_READY
    // goes on stateRelay and reaches the screen on events.
    public final ArrayList pumpItems = pageItems;
    /**
     * pumpItems and pumpFuels are aliases of pageItems and fuelsByPump, not copies, so filling
     * them fills those collections too.
     */
    public final HashMap pumpFuels = fuelsByPump;
    public final com.jakewharton.rxrelay2.PublishRelay stateRelay = com.jakewharton.rxrelay2.PublishRelay.create();

    public String gasodataId;
    public StationBrand stationBrand;
    public int stationId;
    public String stationName;
    public String stationAddress;
    public String stationCity;
    public String stationPhone;
    /**
     * -1 means no pump is chosen, and isDone treats it as not done.
     */
    public int selectedPumpNumber = -1;
    public int previousPumpNumber = -1;
    public String selectedPumpName = "";
    public String selectedFuelId;
    /**
     * 8 and 0 are the values of View.GONE and View.VISIBLE, so the spinner starts hidden.
     */
    public int loadingVisibility = 8;

    public IndicatorViewModel(ResourcesProvider resourcesProvider, FenroTorTransactionRepository fenroTorManager, ListenerDispatcher listenerDispatcher, MessagePresenter messagePresenter, AnalyticsManager analyticsManager, SchedulerProvider schedulerProvider, Object config) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fenroTorManager, "fenroTorManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.fenroTorManager = fenroTorManager;
        this.analyticsManager = analyticsManager;
        this.config = config;
        // Logged in the constructor, so it fires once per view model instance.
        analyticsManager.analytics.logEvent("PG_STEP_1_FROTA");
        // DataEvent.valueOf needs a constant with the same name as the state; a state without one
        // throws IllegalArgumentException inside the stream.
        this.stateRelay.map(event -> new StationEvent(DataEvent.valueOf(((StateEvent) event).state.name()))).subscribe(this.events);
    }

    public final boolean isDone() {
        // For example, pump 3 with no fuel gives false, and pump 3 with a fuel id gives true.
        return this.selectedPumpNumber != -1 && this.selectedFuelId != null;
    }

    public final float getButtonAlpha() {
        return isDone() ? 1.0f : 0.5f;
    }

    @Override
    public void setProgressVisible(boolean visible) {
        super.setProgressVisible(visible);
        // Setting the field alone would not update bound views; notifyChange makes them re-read
        // loadingVisibility.
        this.loadingVisibility = visible ? 0 : 8;
        notifyChange();
    }

    /**
     * The step's button: with a pump and a fuel chosen the transaction goes on to step 2.
     */
    public final void next() {
        new ResultCallback(this).invoke(isDone());
    }

    /**
     * The step's button follows the pump and fuel chosen.
     */
    public final void publishState() {
        notifyChange();
    }

    /**
     * Same effect as publishState, since both end in notifyChange.
     */
    public final void refreshState() {
        publishState();
    }
}
