/*
 * Presents one station on the detail screen. It builds the detail text and fuel types from the
 * base class's station, and refetches the station from the repository each time one is set.
 * applyStationUpdate stores a refreshed station by the base path, so no further fetch starts,
 * keeps the old direction metadata and signals eventSubject.
 */
package app.map2;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import promotion.view.RecyclerDecoration;

import io.reactivex.schedulers.Schedulers;

import resources.ResourcesProvider;

import com.jakewharton.rxrelay2.PublishRelay;

import app.payment2.CallbackAdapter;
import app.payment2.StationListMapper;
import app.payment2.StationRepository;
import app.payment2.UserRepository;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;

import app.event.ScreenComponent;

import app.map.StationViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

import analytics.AnalyticsManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.scheduler.SchedulerProvider;


import prio.app.domain.models.ChargingStation;
import prio.app.domain.models.PetroStation;
import prio.app.domain.models.Station;

import app.fenrotor.frota.ActionDispatcher;

public final class StationDetailPresenter extends StationViewModel {
    public final SimpleDateFormat dateFormat;
    // The detail layout reads the resources as resourcesProvider and the date format as timeFormat.
    public final resources.ResourcesProvider resourcesProvider = resourceProvider;
    public final SimpleDateFormat timeFormat;
    public final StationRepository stationRepository;
    public final UserRepository userRepository;
    public final PublishRelay eventSubject = PublishRelay.create();

    public StationDetailPresenter(ResourcesProvider resourcesProvider,
                                  SchedulerProvider schedulerProvider,
                                  MessagePresenter messagePresenter,
                                  ListenerDispatcher listenerDispatcher,
                                  StationRepository stationRepository,
                                  SimpleDateFormat dateFormat,
                                  AnalyticsManager analyticsManager,
                                  UserRepository userRepository) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher, analyticsManager);
        this.stationRepository = stationRepository;
        this.userRepository = userRepository;
        this.dateFormat = dateFormat;
        // dateFormat and timeFormat are the same instance.
        this.timeFormat = dateFormat;
    }

    public final String getDetailText() {
        String text = "";
        // Joins up to two parts: a charging station's access type, followed by a newline only when
        // a warning follows, then the warning if active. A charging station with access type
        // Public and warning Closed gives "Public\nClosed"; a null station gives the empty string.
        if (station != null) {
            text = new StringBuilder(text)
                    .append((station instanceof ChargingStation) ?
                            new StringBuilder().append(((ChargingStation) station).getAccessType())
                                    .append(station.isWarningActive() ? "\n" : "")
                                    .toString() : "")
                    .toString();
            text = new StringBuilder(text)
                    .append(station.isWarningActive() ? station.getWarning() : "")
                    .toString();
        }
        return text;
    }

    public final List getFuelTypes() {
        List fuelTypes = new ArrayList<>();
        // Only petrol stations have fuel types; their list is returned without copying here, and
        // any other station gets a new empty list.
        if (station instanceof PetroStation) {
            List<?> availableFuel = ((PetroStation) station).getAvailableFuel();
            return availableFuel;
        }

        return fuelTypes;
    }

    @Override
    public final void setStation(Station station) {
        super.setStation(station);
        // Reloads after the base update: filters are fetched on the io scheduler, a lookup by this
        // id and a StationListMapper mapping follow, and the outcome is handled on the main
        // thread. ActionDispatcher kind 3 takes failures.
        String stationId = String.valueOf(station.getId());
        StationRepository stationRepository = this.stationRepository;
        Single filtersSource = stationRepository.filtersManager.fetch().observeOn(Schedulers.io());
        RecyclerDecoration recyclerDecoration = new RecyclerDecoration(5, stationRepository, stationId);

        Single ob = new io.reactivex.internal.operators.single.SingleFlatMap(filtersSource, recyclerDecoration);
        StationListMapper stationListMapper = new StationListMapper(stationRepository, 1);
        CallbackAdapter callbackAdapter = new CallbackAdapter(14, stationListMapper);

        Single flat = new io.reactivex.internal.operators.single.SingleMap(ob, callbackAdapter);

        ((Single) transformer().apply(flat)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(new RecyclerDecoration(14, this, station),
                        new ActionDispatcher(3, this)));
    }

    public static void applyStationUpdate(StationDetailPresenter presenter, Station station, Station updatedStation) {
        // Carries the previous station's direction metadata onto the refreshed copy before it
        // replaces the previous one.
        updatedStation.setDirectionMetadata(station.getDirectionMetadata());
        // Bypasses setStation, which would start another fetch for every result it stores.
        presenter.superSetStation(updatedStation);
        // Observers get an empty ScreenComponent once the new station is stored.
        presenter.eventSubject.accept(new ScreenComponent());
    }

    // Runs the base implementation only, without reloading the station.
    private void superSetStation(Station station) {
        super.setStation(station);
    }
}
