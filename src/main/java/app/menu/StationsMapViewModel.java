/*
 * Drives the stations map. Once the map is ready it wires camera, marker and cluster listeners to
 * a cluster manager and loads stations into both the diffed list and the map clusters. The source
 * depends on which field is set: promotionId, checked first, or the stationIds array; with neither
 * set nothing loads. Each load runs its repository work on the io scheduler, passes through
 * createRefreshListener() and switches to the main thread. It then reports to MapEventListener,
 * which updates stationList and the clusters or calls handleError.
 */
package app.menu;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.payment2.ActionHandler;
import app.payment2.CallbackAdapter;
import app.payment2.CameraPositionStore;
import app.payment2.ConsumptionMapper;
import app.payment2.StationRepository;

import com.google.maps.android.clustering.ClusterManager;

import com.google.android.gms.maps.model.CameraPosition;

import config.AppConfig;

import app.ui.dialogs.ModelExtractor;


import util.wrappers.FunctionAdapter;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import io.reactivex.Single;

import com.google.android.gms.location.FusedLocationProviderClient;

import app.coupon.barcode.CouponObserverLambda;

import prio.app.common.models.DiffItemList;

import providers.ResourcesProvider;


import app.scheduler.SchedulerProvider;


public final class StationsMapViewModel extends app.map.MapViewModel {
    // Guidelines of the stations list sheet (MainListBinding).
    public float startGuidelinePercent = 0.0f;
    public float endGuidelinePercent = 1.0f;
    /**
     * Camera position saved at the last zoom change; CameraPositionUpdater kind 0 compares its
     * zoom to decide whether to re-cluster.
     */
    public CameraPosition lastCameraPosition;
    /**
     * Null until onInitialized copies it from mapListener, and it stays null if that was null.
     */
    public ClusterManager clusterManager;
    /**
     * Diffed with StationDiffCallback, so updates match stations by id.
     */
    public final DiffItemList stationList;
    public final StationRepository repository;

    public float lastZoom;
    /**
     * When set, loadStations loads this promotion's stations and ignores stationIds.
     */
    public Integer promotionId;
    /**
     * Used only when promotionId is null: all stations are loaded and only those accepted by a
     * predicate built from these ids are kept.
     */
    public int[] stationIds;
    public float zoomThreshold;

    public StationsMapViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, FusedLocationProviderClient googleMapsManager, AppConfig appConfig, StationRepository repository, CameraPositionStore cameraPositionStore) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables, googleMapsManager, appConfig, cameraPositionStore);

        this.repository = repository;

        stationList = new DiffItemList(new StationDiffCallback());
    }

    @Override
    public final void onInitialized() {
        stopFollowingUser(true);
        ClusterManager clusterManager = mapListener;
        this.clusterManager = clusterManager;
        // Without a cluster manager no listeners are attached and nothing is loaded.
        if (clusterManager != null) {
            // Kind 0 makes the idle listener cast the owner to this class and re-cluster on zoom
            // changes.
            googleMap.setOnCameraIdleListener(new CameraPositionUpdater(this, 0));
            // MapEventListener's click methods ignore kind, so 0, 1 and 2 only keep the instances
            // apart; kinds 3 to 6 carry load results.
            googleMap.setOnMarkerClickListener(new MapEventListener(this, 0));
            ClusterManager clusterManagerInst = this.clusterManager;
            // The renderer shares the manager's click listener instances
            MapEventListener clusterClickListener = new MapEventListener(this, 1);
            clusterManagerInst.clusterClickListener = clusterClickListener;
            clusterManagerInst.renderer.clusterClickListener = clusterClickListener;
            MapEventListener clusterItemClickListener = new MapEventListener(this, 2);
            clusterManagerInst.clusterItemClickListener = clusterItemClickListener;
            clusterManagerInst.renderer.clusterItemClickListener = clusterItemClickListener;
            // Loading only when the list is empty means a repeated onInitialized call keeps the
            // stations already loaded instead of fetching them again.
            if (stationList.isEmpty()) {
                loadStations();
            }
        }
    }

    public final void loadStations() {
        if (promotionId != null) {
            int promoId = promotionId;
            StationRepository repo = repository;
            Single source;
            // A cached result is emitted directly with Single.just, skipping the filter load and
            // both mapping steps.
            if (repo.stationCache.containsKey(promotionId)) {
                source = Single.just(repo.stationCache.get(promotionId));
            } else {
                // Filters load first on the io scheduler; ActionHandler then flat-maps them, with
                // the promotion id, into a further Single whose result ConsumptionMapper maps
                // through CallbackAdapter.
                Single filterSource = repo.filtersManager.load().observeOn(io.reactivex.schedulers.Schedulers.io());
                ActionHandler handler = new ActionHandler(promoId, 0, repo);
                Single chainedObservable = new io.reactivex.internal.operators.single.SingleFlatMap(filterSource, handler);
                ConsumptionMapper mapper = new ConsumptionMapper(promoId, 0, repo);
                CallbackAdapter callbackAdapter = new CallbackAdapter(10, mapper);
                source = new io.reactivex.internal.operators.single.SingleMap(chainedObservable, callbackAdapter);
            }

            // The cached and fetched paths join here: both are observed on the main thread before
            // createRefreshListener() is applied and MapEventListener kinds 3 and 4 subscribe.
            Single flowSource = source.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            Single listener = (Single) createRefreshListener().apply(flowSource);

            MapEventListener onSuccess = new MapEventListener(this, 3);
            MapEventListener onFailure = new MapEventListener(this, 4);
            listener.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(onSuccess, onFailure));

        } else  {
            int[] stationIds_ = stationIds;
            if (stationIds_ != null) {
                StationRepository repo = repository;
                Single flowSource = repo.loadStations().observeOn(io.reactivex.schedulers.Schedulers.io());

                FunctionAdapter mapper = new FunctionAdapter(ModelExtractor.listIdentity);
                // Flattens the loaded list into single stations so each can be tested against the
                // predicate.
                io.reactivex.Observable listObservable = new io.reactivex.internal.operators.single.SingleFlatMapIterableObservable(flowSource, mapper);

                CouponObserverLambda couponObserverLambda = new CouponObserverLambda(27, stationIds_);
                CallbackAdapter predicate = new CallbackAdapter(13, couponObserverLambda);

                io.reactivex.Observable filtered = listObservable.filter(predicate);
                // toList gathers the accepted stations back into one list; if none pass, the list
                // is empty and kind 5 reports empty content.
                Single resultSource = filtered.toList();

                Intrinsics.checkNotNullExpressionValue(resultSource, "toList(...)");

                Single flowSource2 = resultSource.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                Single repositoryRefreshListener2 = (Single) createRefreshListener().apply(flowSource2);

                // Kind 6 has no case of its own in MapEventListener and reaches handleError
                // through the default branch.
                MapEventListener onSuccess = new MapEventListener(this, 5);
                MapEventListener onFailure = new MapEventListener(this, 6);
                repositoryRefreshListener2.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(onSuccess, onFailure));

            } else {
                // With neither source set the call only logs, so stationList and the clusters keep
                // whatever they held.
                Logger.error("getStations() called when promotionId == null && stationIds == null");
            }
        }

    }

    /**
     * The user's position as the map shows it (the location marker, or the last known location),
     * or null while the location is not enabled.
     */
    public final com.google.android.gms.maps.model.LatLng getCurrentPosition() {
        return this.locationEnabled ? getMarkerPosition() : null;
    }
}
