/*
 * Drives the station map screen: it holds the station list and the selected filters by type, and
 * publishes filter actions, filter counts and station detail events on relays. Once the map is
 * ready, onInitialized attaches the camera, marker and cluster listeners, which are
 * MapClickListener instances, and draws any stations that were already loaded. searchStations
 * flattens the selected filters into ids, logs one analytics event per filter name and runs the
 * repository search off the main thread. The result comes back on the main thread to
 * MapClickListener kinds 2 and 3, which replace the stations and call showStations, or report the
 * error. updateFilters and refreshFilters publish each type's count and recompute selectedCount.
 */
package app.map.stations;

import app.payment2.CameraPositionStore;
import app.payment2.CallbackAdapter;
import app.payment2.StationSearchFunction;
import app.payment2.StationListMapper;
import app.payment2.StationRepository;
import app.payment2.FiltersRepository;

import androidx.databinding.ObservableArrayList;

import com.google.android.gms.maps.model.CameraPosition;

import kotlin.jvm.internal.Intrinsics;

import app.event.FilterEvent;

import app.map.MapViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import prio.app.domain.models.Filter;
import prio.app.domain.models.FilterType;
import prio.app.domain.models.Station;

import config.AppConfig;

import com.google.maps.android.clustering.ClusterManager;

import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import app.menu.CameraPositionUpdater;

import app.events.ListenerDispatcher;

import app.events.MessagePresenter;




import app.scheduler.SchedulerProvider;

import resources.ResourcesProvider;

import com.jakewharton.rxrelay2.PublishRelay;

import analytics.AnalyticsManager;

import com.google.android.gms.location.FusedLocationProviderClient;

import callbacks.MapCallbackHandler;

import com.google.android.gms.maps.model.LatLngBounds.Builder;

import com.google.android.gms.maps.CameraUpdateFactory;

import logging.Logger;

public final class StationMapViewModel extends MapViewModel {
    /**
     * A cluster-item click offsets the camera by half of this value.
     */
    public int bottomPadding;
    /** The map this view model drives (set once it is ready), as the stations pager reads it. */
    public com.google.android.gms.maps.GoogleMap map;
    // State the station list layout reads (ListScreenBinding2): guidelines of its sheet, title and label.
    public float guidelineStartPercent = 0.0f;
    public float guidelineEndPercent = 1.0f;
    public float guidelineTopPercent = 0.0f;
    public float guidelineBottomPercent = 1.0f;
    public boolean titleShown;
    /**
     * 8 is View.GONE, so the label starts hidden.
     */
    public int labelVisibility = 8;
    /**
     * Null until onInitialized finds a cluster manager; showStations skips clustering while it is
     * null.
     */
    public ClusterManager clusterManager;
    public CameraPosition cameraPosition;
    /**
     * Receives SearchEvent values such as CLEAR, APPLY, UPDATE_FILTERS and UPDATE_STATIONS from
     * the click and result listeners.
     */
    public final PublishRelay filterActions;
    public final FiltersRepository filterPreferences;
    /**
     * Keyed by filter type with a list of selected filters per type; its insertion order sets the
     * order of the count events and of the ids sent to the search.
     */
    public final LinkedHashMap filtersByType;
    /**
     * Publishes one FilterEvent with a type and its count for each type whenever the filters are
     * updated or refreshed.
     */
    public final PublishRelay filterCountEvents;
    public final ArrayList filters;
    /** Whether the filters panel is open (the screen sets it). */
    public boolean filtersActive;
    /** The number of selected filters across all types. */
    public int selectedCount;
    /**
     * Always one more than the starting zoomLevel set in the constructor.
     */
    public float maxZoomLevel;
    public boolean pendingFit;
    public final PublishRelay stationDetailEvents;
    public final ObservableArrayList stations;
    public final StationRepository stationRepository;
    public float startX;
    public float startY;
    public final AnalyticsManager stationQuery;
    public float zoomLevel;
    /** The callback of this screen's animated camera moves: when one ends, the map follows the user again. */
    public MapCallbackHandler mapCallback;

    public StationMapViewModel(ResourcesProvider resources, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher refresher, FusedLocationProviderClient mapper, AppConfig appAppNameInfo, StationRepository stationRepository, FiltersRepository filterPreferences, AnalyticsManager stationQuery, CameraPositionStore cameraPositionStore) {
        super(resources, schedulerProvider, uiObservables, refresher, mapper, appAppNameInfo, cameraPositionStore);
        this.filterActions = PublishRelay.create();
        this.filterCountEvents = PublishRelay.create();
        this.stationDetailEvents = PublishRelay.create();
        this.stations = new ObservableArrayList();
        this.filters = new ArrayList();
        this.filtersByType = new LinkedHashMap();
        // The starting zoom comes from a resource float; if it reads 14.0, for example, zoomLevel
        // is 14.0 and maxZoomLevel is 15.0.
        float f = resources.getTypedValue(2131165350).getFloat();
        this.zoomLevel = f;
        this.maxZoomLevel = f + 1.0f;
        this.stationRepository = stationRepository;
        this.filterPreferences = filterPreferences;
        this.stationQuery = stationQuery;
        this.mapCallback = new MapCallbackHandler(22, this);
    }

    @Override // app.map.MapViewModel
    public final void onInitialized() {
        // map mirrors googleMap so that readers of map see the same map instance.
        this.map = this.googleMap;
        stopFollowingUser(true);
        ClusterManager listener = this.mapListener;
        this.clusterManager = listener;
        // Listeners are attached only when a cluster manager exists; without one, the map gets
        // none of these listeners and the stations are not drawn.
        if (listener != null) {
            this.googleMap.setCameraListener(new CameraPositionUpdater(this, 3));
            this.googleMap.setMarkerClickListener(new MapClickListener(this, 4));
            ClusterManager clusterController = this.clusterManager;
            // The same cluster click listener instance is stored on both the manager and its
            // renderer, and the cluster item listener is shared the same way.
            MapClickListener clusterClickListener = (MapClickListener) (clusterController.clusterClickListener = new MapClickListener(this, 5));
            DefaultClusterRenderer renderer = clusterController.renderer;
            renderer.clusterClickListener = clusterClickListener;
            renderer.clusterItemClickListener = clusterController.clusterItemClickListener = new MapClickListener(this, 6);
            // The stations may have come before the map was ready (it waits for the location
            // permission's answer), when there was no cluster manager to draw them with.
            showStations(this.stations);
        }
    }

    public final void searchStations(String query) {
        // Collects the id and the name of every selected filter across all types; the names are
        // used only for analytics and the ids only for the search.
        ArrayList ids = new ArrayList();
        ArrayList names = new ArrayList();
        Iterator it = this.filtersByType.entrySet().iterator();
        while (it.hasNext()) {
            Iterator it2 = ((List) ((Map.Entry) it.next()).getValue()).iterator();
            while (it2.hasNext()) {
                Filter filter = (Filter) it2.next();
                ids.add(filter.getId());
                names.add(filter.getName());
            }
        }
        AnalyticsManager analyticsManager = this.stationQuery;
        analyticsManager.getClass();
        Iterator it3 = names.iterator();
        while (it3.hasNext()) {
            String name = (String) it3.next();
            Intrinsics.checkNotNullParameter(name, "name");
            // Logs one event per filter name, so a filter named X logs FILTER_X; a null name
            // throws before any event is logged.
            analyticsManager.tracker.logEvent("FILTER_".concat(name));
        }
        StationRepository stationRepository = this.stationRepository;
        stationRepository.getClass();
        // A null query throws here, before the request is built.
        Intrinsics.checkNotNullParameter(query, "keyword");
        // Loads the filters on the io scheduler, then runs the search with the collected ids and
        // the query.
        io.reactivex.Single source = stationRepository.filtersManager.load().subscribeOn(io.reactivex.schedulers.Schedulers.io());
        StationSearchFunction searchFunction = new StationSearchFunction(stationRepository, ids, query, 0);
        io.reactivex.Single searchRequest = new io.reactivex.internal.operators.single.SingleFlatMap(source, searchFunction);
        CallbackAdapter stationMapping = new CallbackAdapter(12, new StationListMapper(stationRepository, 0));
        // Maps the search result to the station list through StationListMapper.
        io.reactivex.Single flatMap = new io.reactivex.internal.operators.single.SingleMap(searchRequest, stationMapping);
        // The request goes through loadingTransformer and delivers its result on the main thread,
        // because the listeners change the observable station list and the map.
        io.reactivex.Single single = ((io.reactivex.Single) loadingTransformer().apply(flatMap)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // Kind 2 replaces the stations, draws them and sends UPDATE_STATIONS; kind 3 passes the
        // error to handleError.
        single.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(new MapClickListener(this, 2), new MapClickListener(this, 3)));
    }

    public final void updateFilters(FilterType filterType, ArrayList arrayList) {
        LinkedHashMap linkedHashMap = this.filtersByType;
        // For a type that is already present, the stored list is cleared and refilled in place;
        // for a new type, the caller's list itself becomes the stored one.
        if (linkedHashMap.containsKey(filterType)) {
            ((List) linkedHashMap.get(filterType)).clear();
            ((List) linkedHashMap.get(filterType)).addAll(arrayList);
        } else {
            linkedHashMap.put(filterType, arrayList);
        }
        // A count event goes out for every type, not only the changed one; with type A holding 2
        // filters and type B none, for example, the events are (A, 2) and (B, 0), and
        // selectedCount becomes 2.
        Iterator it = linkedHashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            FilterType filterType2 = (FilterType) entry.getKey();
            int size = ((List) entry.getValue()).size();
            FilterEvent filterEvent = new FilterEvent();
            filterEvent.filterType = filterType2;
            filterEvent.count = size;
            this.filterCountEvents.accept(filterEvent);
        }
        this.selectedCount = countSelected();
    }

    /**
     * Adds up the sizes of all per-type lists and returns 0 when no type is stored.
     */
    private int countSelected() {
        int total = 0;
        for (Object list : this.filtersByType.values()) {
            total += ((List) list).size();
        }
        return total;
    }

    /** Counts the selected filters again and sends every type's count, so each badge is redrawn. */
    public final void refreshFilters() {
        // Sends the same per-type events as updateFilters without changing any filters.
        Iterator it = this.filtersByType.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            FilterEvent filterEvent = new FilterEvent();
            filterEvent.filterType = (FilterType) entry.getKey();
            filterEvent.count = ((List) entry.getValue()).size();
            this.filterCountEvents.accept(filterEvent);
        }
        this.selectedCount = countSelected();
    }

    public final void showStations(ObservableArrayList stationsList) {
        // The items are cleared, added again and re-clustered only once a cluster manager exists,
        // so before onInitialized the list is kept but not drawn.
        ClusterManager clusterController = this.clusterManager;
        if (clusterController != null) {
            clusterController.clearItems();
            this.clusterManager.addItems(stationsList);
            this.clusterManager.cluster();
        }
        // An empty list leaves the camera where it is, although the cluster items have already
        // been cleared.
        if (!stationsList.isEmpty()) {
            Builder boundsBuilder = new Builder();
            // The user's marker position, when known, is added to the bounds so it stays in view
            // along with the stations.
            if (getMarkerPosition() != null) {
                boundsBuilder.include(getMarkerPosition());
            }
            Iterator it = stationsList.iterator();
            while (it.hasNext()) {
                boundsBuilder.include(((Station) it.next()).getPosition());
            }
            try {
                // newLatLngBounds with padding can throw before the map has a size, and any
                // exception here is logged and the camera move is skipped.
                this.googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), this.paddingPx));
            } catch (Exception unused) {
                Logger.debug("Map not ready");
            }
        }
    }

    /** Sets whether the camera follows the user's location (as stopFollowingUser does). */
    public final void setFollowing(boolean following) {
        // Writes the inherited followingLocation flag directly, without any other side effect.
        followingLocation = following;
    }
}
