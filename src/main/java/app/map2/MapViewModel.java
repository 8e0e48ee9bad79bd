/*
 * Holds the state of the stations map screen and drives its loading. Stations are fetched,
 * filtered by the active types, and passed through setStations into both the stations list and the
 * cluster manager. Follow (route) mode swaps location tracking for a drawn route. Taps and request
 * results come back through MapEventListener and MapControlClickListener instances keyed by an
 * integer, so most effects land in this class's relays and LiveData. onInitialized wires the map
 * listeners from the base class's cluster manager and then starts the first station load.
 */
package app.map2;


import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

import C9.FilteredArrayList;

import app.presentation.util.SingleEventLiveData;

import K8.CampaignCache;
import K8.PreferenceUtils;
import app.data.cache.SharedPrefs;

import Ka.Logger;

import io.reactivex.schedulers.Schedulers;

import O1.ResourcesProvider;

import com.google.android.gms.location.FusedLocationProviderClient;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.maps.model.Polyline;

import S9.StationClusterRenderer;

import T8.ActionHandler;
import app.payment2.BannerRepository;
import app.payment2.CameraPositionStore;
import app.payment2.CouponRepository;
import T8.DirectionsManager;
import T8.MultiFunction;
import app.payment2.SessionPrefsHolder;
import app.payment2.SharedPrefsHolder;
import app.payment2.StationRepository;
import app.payment2.UserRepository;

import Y8.EventBus;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Reflection;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;

import app.event.ScreenEvent;

import app.auth.CampaignCallback;


import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.events2.NavigationTarget;

import io.reactivex.Single;

import o1.NifLookup;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import prio.app.common.models.AppStartEvent;
import prio.app.domain.models.Campaign;
import prio.app.domain.models.Station;
import prio.app.domain.models.StationType;

import config.AppConfig;

import io.reactivex.internal.fuseable.FuseToObservable;

import com.google.maps.android.clustering.ClusterManager;

import app.menu.CameraPositionUpdater;

import com.google.maps.android.clustering.view.DefaultClusterRenderer;

public final class MapViewModel extends app.map.MapViewModel {
    public CameraPosition cameraPosition;
    public final EventBus eventBus;
    /**
     * Cleared in onStop; CompositeDisposable.clear disposes what it holds but stays usable for
     * later additions.
     */
    public final CompositeDisposable disposables;

    /**
     * Replaced wholesale by setStations. This same instance is published on stationsChanged, so
     * subscribers see later replacements through it.
     */
    public final ArrayList stations;
    public boolean followMode;
    // Set by the stations screen while its route menu is open.
    public boolean showRoute;
    /**
     * True after a nearby search replaced the station list (MapEventListener kind 9). Leaving
     * follow mode resets it and reloads the full list.
     */
    public final MutableLiveData followModeState;
    public final MutableLiveData selectedStationState;
    public final SingleEventLiveData campaignActiveState;
    public final MutableLiveData campaignState;
    public final SingleEventLiveData activeCampaignState;
    public final SingleEventLiveData activeCampaignAlias;
    public final SingleEventLiveData routeDetailState;
    public final SingleEventLiveData routeDetailAlias;
    public final StationRepository stationRepository;
    public final SessionPrefsHolder sessionPrefsHolder;
    public final SharedPrefsHolder sharedPrefsHolder;
    // The same holder under the name the stations coachmark action reads.
    public final SharedPrefsHolder prefsHolder;
    public final DirectionsManager directionsManager;
    public final BannerRepository bannerRepository;
    public final CouponRepository couponRepository;
    public final UserRepository userRepository;
    // The route line drawRoute draws (app.payment2.ActionHandler, kind 2); leaving route mode removes it.
    public Polyline followModeSubscription;
    public int mapPaddingX;
    public int mapPaddingY;
    /**
     * Never empty: it starts with FUEL, and toggleStationType won't remove the last entry.
     * Insertion order is kept when the set is saved.
     */
    public final LinkedHashSet activeStationTypes;

    public float zoomPadding;
    public float tiltFactor;
    public float bearingFactor;
    public float basePadding;
    public float extendedPadding;
    /**
     * Receives an empty ScreenComponent for each tap on MapControlClickListener kinds 1 and 4.
     */
    public final PublishRelay detailRequests = PublishRelay.create();
    public final PublishRelay stationsLoaded = PublishRelay.create();
    public final PublishRelay stationsChanged = PublishRelay.create();
    /**
     * Gets a StationSelectEvent each time a single station is tapped on the map.
     */
    public final PublishRelay showDetailRequests = PublishRelay.create();
    /**
     * Gets TRUE from MapEventListener kind 5 while the start prompt has not been shown.
     */
    public final PublishRelay booleanConsumer;

    /**
     * The base class's cluster manager, copied in onInitialized; it is null until then.
     */
    public ClusterManager mapController;
    public boolean locationReady;

    // Layout state of the stations screen: whether its route menu is expanded (showRoute, kept by
    // the screen), whether route mode (followMode) is on, and the progress of its animations.
    public boolean isExpanded;
    public boolean routeMode;
    public float pagerProgress;
    public float searchProgress;
    public float searchScale = 1.0f;
    public float footerProgress;
    public float bannerProgress;
    /** The stored flags of the tours (tutorial, welcome) and of the coachmarks. */
    public final SessionPrefsHolder tourSettings;
    public final SharedPrefsHolder coachmarkSettings;
    /** The signed-in user's session: the user repository. */
    public final UserRepository sessionManager;

    // State the stations map layout reads (StationDetailBinding3): the guidelines follow its
    // sheet, the type chips the active station types, the loader the nearby stations' request.
    public LinkedHashSet stationTypes;
    public boolean isFullscreen;
    public float topGuidePercent = 0.0f;
    public float centerGuidePercent = 0.5f;
    public float bottomGuidePercent = 1.0f;
    public float startGuidePercent = 0.0f;
    public float endGuidePercent = 1.0f;
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);
    /** The resources reader, whose context gives the route line its colour. */
    public final ResourcesProvider context;
    /** The screen's measures (the same AppConfig the map takes): they size the route's camera move. */
    public final AppConfig densityConverter;

    /**
     * Where the map re-centres on request: the user's marker, or the last known location before
     * the marker is placed.
     */
    public final LatLng getPosition() {
        return getMarkerPosition();
    }

    /** The station list shows once stations are loaded. */
    public final int getStationsVisibility() {
        // Returns 8 (View.GONE) while the list is empty and 0 (View.VISIBLE) otherwise.
        return stations.isEmpty() ? 8 : 0;
    }

    public MapViewModel(ResourcesProvider resourcesProvider,
                        SchedulerProvider schedulerProvider,
                        MessagePresenter messagePresenter,
                        ListenerDispatcher listenerDispatcher,
                        FusedLocationProviderClient locationProvider,
                        AppConfig appConfig,
                        DirectionsManager directionsManager,
                        StationRepository stationRepository,
                        SessionPrefsHolder sessionPrefsHolder,
                        SharedPrefsHolder sharedPrefsHolder,
                        CameraPositionStore cameraPositionStore,
                        BannerRepository bannerRepository,
                        EventBus eventBus,
                        CouponRepository couponRepository,
                        UserRepository userRepository) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher,
                locationProvider, appConfig, cameraPositionStore);
        this.context = resourcesProvider;
        this.densityConverter = appConfig;

        resourcesProvider.getValue(2131165629).getFloat();
        // zoomPadding and basePadding read the same dimension, and extendedPadding is one more: a
        // read of 16 gives 17.
        zoomPadding = resourcesProvider.getValue(2131165350).getFloat();
        tiltFactor = 1.0f;
        bearingFactor = 0.5f;
        basePadding = resourcesProvider.getValue(2131165350).getFloat();
        extendedPadding = basePadding + 1.0f;
        stations = new ArrayList();
        followModeState = new MutableLiveData(Boolean.valueOf(false));
        selectedStationState = new MutableLiveData();
        campaignState = new MutableLiveData(Boolean.valueOf(false));
        disposables = new CompositeDisposable();
        campaignActiveState = new SingleEventLiveData(0);
        activeCampaignState = new SingleEventLiveData(0);
        // Each alias is the same SingleEventLiveData instance as its source.
        activeCampaignAlias = activeCampaignState;
        routeDetailState = new SingleEventLiveData(0);
        routeDetailAlias = routeDetailState;
        this.directionsManager = directionsManager;
        this.eventBus = eventBus;
        this.stationRepository = stationRepository;
        this.sessionPrefsHolder = sessionPrefsHolder;
        this.sharedPrefsHolder = sharedPrefsHolder;
        this.prefsHolder = sharedPrefsHolder;
        this.bannerRepository = bannerRepository;
        this.couponRepository = couponRepository;
        this.userRepository = userRepository;
        this.tourSettings = sessionPrefsHolder;
        this.coachmarkSettings = sharedPrefsHolder;
        this.sessionManager = userRepository;
        booleanConsumer = PublishRelay.create();
        activeStationTypes = new LinkedHashSet();
        // stationTypes is the same set, so the layout sees every later toggle.
        stationTypes = activeStationTypes;
        // The set was just created, so this check always holds and the filter starts with FUEL
        // only.
        if (activeStationTypes.isEmpty()) {
            activeStationTypes.add(StationType.FUEL);
        }

        // MapEventListener kind 11 stores each app-start value in campaignState; MultiFunction(28)
        // receives the errors.
        addDisposable(eventBus.observe(AppStartEvent.INSTANCE)
                .subscribe(new MapEventListener(this, 11),
                        new MultiFunction(28)));
        loadActiveCampaign();
    }

    @Override
    public final void onStart() {
        // Opens the app tutorial while its shown-flag reads false (FALSE is the default passed).
        // The check repeats on every onStart.
        SharedPrefs sharedPrefs = sessionPrefsHolder.sharedPrefs;
        if (!(Boolean) PreferenceUtils.get((SharedPreferences) sharedPrefs.preferences, sharedPrefs.tutorialShownKey,
                Reflection.getOrCreateKotlinClass(boolean.class), Boolean.FALSE)) {
            uiObservables.navigationEvents.accept(new ScreenEvent(NavigationTarget.TUTORIAL_APP, null));
        }
        // Adds a new kind 5 subscription on each start; kind 5 decides whether booleanConsumer
        // gets its signal.
        addDisposable(eventBus.observe(AppStartEvent.INSTANCE).subscribe(new MapEventListener(this, 5)));
    }

    @Override
    public final void onStop() {
        disposables.clear();
    }

    @Override
    public final void onInitialized() {
        mapController = clusterManager;
        // Listeners are wired only when a cluster manager exists; the station load below runs
        // either way.
        if (mapController != null) {
            googleMap.setCameraIdleListener(new CameraPositionUpdater(this, 2));
            // Kind 12 forwards marker taps to the cluster manager's marker manager.
            googleMap.setMarkerTapListener(new MapEventListener(this, 12));
            ClusterManager manager = mapController;
            DefaultClusterRenderer renderer = manager.renderer;
            MapEventListener listener = new MapEventListener(this, 1);
            // The click listeners go on both the manager and its renderer, so either dispatch path
            // reaches the same handler: kind 1 for clusters and kind 2 for single stations.
            manager.clusterClickListener = listener;
            renderer.clusterClickListener = listener;
            renderer.clusterItemClickListener = manager.clusterItemClickListener = new MapEventListener(this, 2);
        }
        loadNearbyStations(true);
    }

    public final void toggleStationType(StationType stationType) {
        // A type is removed only if present and not the last one; otherwise it is added, which
        // does nothing for a type already there. With {FUEL, OIL}, toggling FUEL leaves {OIL};
        // with {FUEL} alone, it stays {FUEL}.
        if (activeStationTypes.contains(stationType) && activeStationTypes.size() > 1) {
            activeStationTypes.remove(stationType);
        } else {
            activeStationTypes.add(stationType);
        }
        StationRepository stationRepository = this.stationRepository;
        // Saves a list holding one list of the active types under the repository's filter key.
        // Nothing is reloaded here, so the new filter applies at the next loadNearbyStations.
        FilteredArrayList selectedTypes = new FilteredArrayList(2);
        selectedTypes.addAll(activeStationTypes);
        SharedPrefs sharedPrefs = stationRepository.sharedPrefs;
        ArrayList items = CollectionsKt.arrayListOf(new List[]{selectedTypes});
        NifLookup.putList((SharedPreferences) sharedPrefs.preferences, sharedPrefs.stationsTypesFilterKey, items);

        // Only these three bindings are refreshed, unlike refreshLayout, which rebinds everything.
        notifyPropertyChanged(69);
        notifyPropertyChanged(68);
        notifyPropertyChanged(70);
    }

    public final void loadActiveCampaign() {
        // A missing cached campaign counts as inactive.
        boolean isActive = CampaignCache.getActiveCampaign() != null ? CampaignCache.getActiveCampaign().isCampaignActive() : false;
        campaignActiveState.setValue(Boolean.valueOf(isActive));

        // only read the campaign if it is active
        Boolean isCampaignActive = (Boolean) campaignActiveState.getValue();
        // Only an active campaign's data is written to activeCampaignState; otherwise that state
        // is left as it was.
        if (isCampaignActive) {
            Campaign campaign = CampaignCache.getActiveCampaign().getCampaign();
            activeCampaignState.setValue(campaign);
        }
    }

    /** Rebinds every property of the screen after its layout changed (an animation ended). */
    public final void refreshLayout() {
        notifyChange();
    }

    public final void drawRoute(int index) {
        Logger.debug(">>>");
        Logger.debug("requesting route(" + index + ") to be drawn");
        // Ignores an index past the end of stations, or -1. With three stations, index 3 gives 2 <
        // 3 and returns.
        if (stations.size() - 1 < index || index == -1) {
            return;
        }
        // Tracking stops before the route is requested; toggleFollowMode restarts it on leaving
        // route mode.
        stopLocationUpdates();
        LatLng origin = getMarkerPosition();
        LatLng destination = ((Station) stations.get(index)).getPosition();
        // The distance is truncated to an int before comparing, so 30.9 becomes 30 and still takes
        // fetchRoute; 31 and above take fetchLongRoute.
        boolean shouldUseDirections = (int) NifLookup.distanceKm(origin, destination) > 30;
        // Success goes to ActionHandler with the index (kind 2), and failures go to
        // MapEventListener kind 7.
        Single directionsSource = shouldUseDirections
                ? directionsManager.fetchLongRoute(origin, destination)
                : directionsManager.fetchRoute(origin, destination);
        ((Single) transformer().apply(directionsSource))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(new ActionHandler(index, 2, this), new MapEventListener(this, 7)));
    }

    public final void loadNearbyStations(boolean refresh) {
        // The Single is turned into an Observable (fused when it supports that) and split into
        // single stations on the io scheduler by OptionalListMapper kind 0. It is then filtered by
        // the active types (MapEventListener kind 3) and gathered back into one list on the main
        // thread.
        Single stationSource = stationRepository.loadStations();
        Single stationSingle = (Single) transformer().apply(stationSource);
        Single filteredStations = (stationSingle instanceof FuseToObservable
                ? ((FuseToObservable) stationSingle).fuseToObservable()
                : new io.reactivex.internal.operators.single.SingleToObservable(stationSingle))
                .observeOn(Schedulers.io())
                .flatMapIterable(new OptionalListMapper(0))
                .filter(new MapEventListener(this, 3))
                .toList()
                .observeOn(AndroidSchedulers.mainThread());
        // CampaignCallback gets the filtered list and the refresh flag, and kind 4 handles errors.
        // An empty source gives an empty list, not an error.
        filteredStations.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(new CampaignCallback(this, refresh, 2), new MapEventListener(this, 4)));
    }

    public final void toggleFollowMode() {
        // Entering route mode stops tracking. Leaving it removes any drawn route, restores the
        // full list if a nearby search had replaced it, and resumes tracking. Both branches end by
        // casting the renderer to StationClusterRenderer, so mapController must be set.
        followMode = !followMode;
        routeMode = followMode;
        if (followMode) {
            stopLocationUpdates();
        } else {
            if (followModeSubscription != null) {
                followModeSubscription.remove();
            }
            if (((Boolean) followModeState.getValue()).booleanValue()) {
                followModeState.setValue(Boolean.valueOf(false));
                loadNearbyStations(true);
            }
            startLocationUpdates();
        }
        ((StationClusterRenderer) mapController.renderer).followMode = followMode;
    }

    public final void setStations(List newStations) {
        // Clears before copying so the list holds exactly the new stations. The cluster manager is
        // then emptied, refilled and reclustered to match.
        stations.clear();
        stations.addAll(newStations);
        stationsChanged.accept(stations);
        mapController.clearItems();
        mapController.addItems(newStations);
        mapController.cluster();
    }
}
