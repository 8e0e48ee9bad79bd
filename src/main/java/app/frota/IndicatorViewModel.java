package app.frota;

import analytics.AnalyticsManager;
import app.event.StationEvent;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.events2.DataEvent;
import app.map.BaseObservableViewModel;
import app.payment2.FenroTorTransactionRepository;
import app.scheduler.SchedulerProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import prio.app.domain.models.Fuel;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PetroStation;
import prio.app.domain.models.Pump;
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

    public final com.jakewharton.rxrelay2.PublishRelay events = com.jakewharton.rxrelay2.PublishRelay.create();
    // The same relay under the name the pump clicks send to.
    public final com.jakewharton.rxrelay2.PublishRelay eventConsumer = this.events;
    public final ArrayList pageItems = new ArrayList();
    public final HashMap fuelsByPump = new HashMap();

    public String gasodataId;
    public StationBrand stationBrand;
    public int stationId;
    public String stationName;
    public String stationAddress;
    public String stationCity;
    public String stationPhone;
    public int selectedPumpNumber = -1;
    public int previousPumpNumber = -1;
    public String selectedPumpName = "";
    public String selectedFuelId;
    public int loadingVisibility = 8;

    public IndicatorViewModel(ResourcesProvider resourcesProvider, FenroTorTransactionRepository fenroTorManager, ListenerDispatcher listenerDispatcher, MessagePresenter messagePresenter, AnalyticsManager analyticsManager, SchedulerProvider schedulerProvider, Object config) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fenroTorManager, "fenroTorManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.fenroTorManager = fenroTorManager;
        this.analyticsManager = analyticsManager;
        this.config = config;
        analyticsManager.analytics.logEvent("PG_STEP_1_FROTA");
    }

    /**
     * Takes the station's pumps: each pump keeps, in its own order and without repeats, the fuels
     * the station has; the pumps are paged, and DATA_READY tells the screen to build its pagers.
     */
    public final void onStationLoaded(PetroStation loaded, PetroStation station) {
        this.gasodataId = station.getGasodataId();
        this.stationBrand = station.getBrand();
        this.stationId = station.getId();
        this.stationName = station.getName();
        this.stationAddress = station.getAddress();
        HashMap available = new HashMap();
        for (Fuel fuel : loaded.getAvailableFuel()) {
            available.put(fuel.getId(), fuel);
        }
        ArrayList pumps = new ArrayList();
        this.fuelsByPump.clear();
        for (Pump pump : loaded.getPumps()) {
            // Each page item is the pump with whether it is the chosen one, as the pump pages show.
            pumps.add(new app.presentation.util.SerializablePair(pump, Boolean.valueOf(pump.getNumber() == this.selectedPumpNumber)));
            Set pumpFuels = new LinkedHashSet();
            for (String fuelId : pump.getFuelList()) {
                Object fuel = available.get(fuelId);
                if (fuel != null) {
                    pumpFuels.add(fuel);
                }
            }
            this.fuelsByPump.put(Integer.valueOf(pump.getNumber()), pumpFuels);
        }
        this.pageItems.clear();
        for (int start = 0; start < pumps.size(); start += PUMPS_PER_PAGE) {
            List page = new ArrayList(pumps.subList(start, Math.min(start + PUMPS_PER_PAGE, pumps.size())));
            this.pageItems.add(page);
        }
        publishState();
        this.events.accept(new StationEvent(DataEvent.DATA_READY));
    }

    public final boolean isDone() {
        return this.selectedPumpNumber != -1 && this.selectedFuelId != null;
    }

    public final float getButtonAlpha() {
        return isDone() ? 1.0f : 0.5f;
    }

    @Override
    public void setProgressVisible(boolean visible) {
        super.setProgressVisible(visible);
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
}
