/*
 * Loads stations from the stations service and turns their remote form into typed Station models.
 * loadStations reads the stored stations cachedAt, then zips the filter load, the stations request
 * and that timestamp into one Single run on Schedulers.io(). nearbyStations waits for the filters,
 * queries stations around a point, maps and post-processes them; getNearbyStations offers a
 * fuel-only nearby query as an RxJava 3 Single. findPetroStation searches stationsCacheEntry,
 * which must be assigned before it is called.
 */
package app.payment2;

import android.content.SharedPreferences;

import com.google.android.gms.maps.model.LatLng;

import app.banner.BannerSubscriber;
import app.data.cache.PreferenceUtils;
import app.data.cache.SharedPrefs;
import app.error.MappingFunction;
import app.mapper.ChargingStationMapper;
import app.mapper.MapRouteMapper;
import app.mapper.OilStationMapper;
import app.mapper.PetroStationMapper;
import app.mapper.StationMapper;
import app.mapper.StationTypeMapper;
import app.nif.FunctionDispatcher;
import services.StationsService;
import app.station.StationRemote;
import app.util.FallbackFunction;

import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import prio.app.data.cache.SharedPrefs$loadStationsCachedAt$1;
import prio.app.domain.models.PetroStation;
import prio.app.domain.models.Station;
import prio.app.domain.models.StationType;

import retrofit2.Response;

public final class StationRepository {
    public final SimpleDateFormat serverDateFormat;
    /** The same format, under the name the stations download stamps the cache with. */
    public final SimpleDateFormat dateFormat;
    /**
     * Mutable and null until assigned; findPetroStation is its only reader here and casts its
     * value to an Iterable of stations.
     */
    public AbstractMap.SimpleEntry stationsCacheEntry;
    public final StationMapper stationMapper;
    public final StationTypeMapper stationTypeMapper;
    public final StationsService service;
    /** The same endpoints, as the trip planner's suggested-stations request reaches them. */
    public final api.StationsApiClient apiClient;
    public final SharedPrefs sharedPrefs;
    public final LinkedHashMap stationCache = new LinkedHashMap();
    public final FiltersRepository filtersManager;
    public final DirectionsManager googleDirectionsManager;
    public final PetroStationMapper fuelStationMapper;
    public final ChargingStationMapper chargingStationMapper;
    public final OilStationMapper oilStationMapper;
    public final MapRouteMapper routeMapper;

    /**
     * Every argument is null-checked before assignment; a new StationsApiClient is built over the
     * given service, and the one date format fills both serverDateFormat and dateFormat.
     */
    public StationRepository(StationsService stationsService, FiltersRepository filtersRepository, StationTypeMapper stationTypeMapper, StationMapper stationMapper, PetroStationMapper petroStationMapper, ChargingStationMapper chargingStationMapper, OilStationMapper oilStationMapper, MapRouteMapper mapRouteMapper, SharedPrefs sharedPrefs, SimpleDateFormat simpleDateFormat, DirectionsManager directionsManager) {
        Intrinsics.checkNotNullParameter(stationsService, "service");
        Intrinsics.checkNotNullParameter(filtersRepository, "filtersManager");
        Intrinsics.checkNotNullParameter(stationTypeMapper, "stationTypeMapper");
        Intrinsics.checkNotNullParameter(stationMapper, "stationMapper");
        Intrinsics.checkNotNullParameter(petroStationMapper, "fuelStationMapper");
        Intrinsics.checkNotNullParameter(chargingStationMapper, "chargingStationMapper");
        Intrinsics.checkNotNullParameter(oilStationMapper, "oilStationMapper");
        Intrinsics.checkNotNullParameter(mapRouteMapper, "routeMapper");
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        Intrinsics.checkNotNullParameter(simpleDateFormat, "serverDateFormat");
        Intrinsics.checkNotNullParameter(directionsManager, "googleDirectionsManager");
        this.service = stationsService;
        this.apiClient = new api.StationsApiClient(stationsService);
        this.filtersManager = filtersRepository;
        this.stationTypeMapper = stationTypeMapper;
        this.stationMapper = stationMapper;
        this.fuelStationMapper = petroStationMapper;
        this.chargingStationMapper = chargingStationMapper;
        this.oilStationMapper = oilStationMapper;
        this.routeMapper = mapRouteMapper;
        this.sharedPrefs = sharedPrefs;
        this.serverDateFormat = simpleDateFormat;
        this.dateFormat = simpleDateFormat;
        this.googleDirectionsManager = directionsManager;
    }

    /**
     * Maps in list order, one Station per remote entry; the capacity is the list's size, an empty
     * input gives an empty list, and an unknown type code in any entry aborts the whole call
     * through mapStation.
     */
    public final ArrayList<Station> mapStations(List<StationRemote> list) {
        ArrayList<Station> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<StationRemote> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(mapStation(it.next()));
        }
        return arrayList;
    }

    /**
     * The cached station with this gasodata id, as findPetroStation finds it.
     */
    public final PetroStation findStation(String gasodataId) {
        return findPetroStation(gasodataId);
    }

    /**
     * Linear search: keeps only the PetroStation entries of the cached value, then returns the
     * first whose gasodataId equals the argument, or null if none does.
     */
    public final PetroStation findPetroStation(String gasodataId) {
        AbstractMap.SimpleEntry entry = this.stationsCacheEntry;
        // Reading before stationsCacheEntry is assigned throws Kotlin's
        // UninitializedPropertyAccessException; the throw null after it is never reached.
        if (entry == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stationsCacheEntry");
            throw null;
        }
        Iterable iterable = (Iterable) entry.getValue();
        ArrayList arrayList = new ArrayList();
        for (Object item : iterable) {
            if (item instanceof PetroStation) {
                arrayList.add(item);
            }
        }
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            // areEqual treats two nulls as equal, so a null id matches a station whose gasodataId
            // is null; for cached [charger, petrol "7", petrol "7"] and id "7" the first petrol
            // station is returned.
            if (Intrinsics.areEqual(((PetroStation) next).getGasodataId(), gasodataId)) {
                return (PetroStation) next;
            }
        }
    }

    /**
     * Builds one stream that combines filters, the station list and the cached-at value that was
     * sent, then runs it on the io.reactivex.schedulers.Schedulers.io() scheduler.
     */
    /**
     * The stations, as loadStations gives them, under the name the payment step reads.
     */
    public final io.reactivex.Single getStations() {
        return loadStations();
    }

    /**
     * Same scheme as FiltersRepository.loadFilters, but with three sources; the stations timestamp
     * is read eagerly, when loadStations is called, and the filters Single is built at that same
     * moment.
     */
    public final io.reactivex.Single loadStations() {
        SharedPrefs sharedPrefs = this.sharedPrefs;
        boolean versionValid = sharedPrefs.checkStationsVersion();
        String stationsCachedAt = "";
        if (versionValid) {
            // The timestamp is only sent when a stations cache is stored
            SharedPrefs$loadStationsCachedAt$1 typeToken = new SharedPrefs$loadStationsCachedAt$1();
            ArrayList defaultStations = new ArrayList<>();
            com.google.gson.Gson jsonMapper = sharedPrefs.jsonMapper;
            SharedPreferences preferences = (SharedPreferences) sharedPrefs.preferences;
            // Only with a valid stored stations version and a stored stations list is the
            // timestamp read; otherwise the request is stations("").
            if (PreferenceUtils.hasCachedValue(preferences, sharedPrefs.stationsKey, typeToken, defaultStations, jsonMapper)) {
                kotlin.reflect.KClass stringClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class);
                stationsCachedAt = (String) PreferenceUtils.getValue(preferences, sharedPrefs.stationsCachedAtKey, stringClass, "");
            }
        }
        // Building this Single also reads the filters timestamp now; the filters request itself
        // runs only on subscription.
        io.reactivex.Single flowSourceLoadFilters = this.filtersManager.loadFilters();
        StationsService stationsService = this.service;
        stationsService.getClass();
        Intrinsics.checkNotNullParameter(stationsCachedAt, "cachedAt");
        io.reactivex.Single<Response<List<StationRemote>>> stationsResponse = stationsService.stationsApi.stations(stationsCachedAt);
        stationsResponse.getClass();
        // The Retrofit Response passes through MappingFunction kind 0 bound to the service and
        // then FunctionDispatcher kind 12, the same pair FiltersRepository applies to its
        // response.
        io.reactivex.Single stationsChecked = stationsResponse.map(new MappingFunction(0, stationsService));
        FunctionDispatcher functionDispatcher = new FunctionDispatcher(12);
        io.reactivex.Single stationsWithErrors = new io.reactivex.internal.operators.single.SingleMap(stationsChecked, functionDispatcher);
        io.reactivex.Single cachedAtSource = io.reactivex.Single.just(stationsCachedAt);
        CallbackAdapter callbackAdapter = new CallbackAdapter(3, this);
        BannerSubscriber bannerSubscriber = new BannerSubscriber(12, callbackAdapter);
        io.reactivex.SingleSource[] sources = {flowSourceLoadFilters, stationsWithErrors, cachedAtSource};
        // SingleZipArray subscribes to all three sources and hands their results to the
        // BannerSubscriber zipper, which wraps CallbackAdapter kind 3 bound to this repository, in
        // array order: filters, stations, timestamp; an error from any source disposes the others
        // and ends the stream.
        io.reactivex.Single combined = new io.reactivex.internal.operators.single.SingleZipArray(sources, bannerSubscriber);
        MultiFunction multiFunction = new MultiFunction(8);
        io.reactivex.Single chainedSingle = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(combined, multiFunction);
        FallbackFunction fallbackFunction = new FallbackFunction(2);
        // doOnSubscribe runs MultiFunction kind 8 before the sources start, doFinally runs
        // FallbackFunction kind 2 on any end, and subscribeOn puts the subscription on
        // Schedulers.io().
        return new io.reactivex.internal.operators.single.SingleDoFinally(chainedSingle, fallbackFunction).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public final Station mapStation(StationRemote stationRemote) {
        Station fuelStation;
        int type = stationRemote.getType();
        this.stationTypeMapper.getClass();
        StationType stationType = StationType.from(type);
        // If StationType.from yields null for the code, checkNotNull throws NullPointerException,
        // so one bad type fails the mapping.
        Intrinsics.checkNotNull(stationType);
        // FUEL, ELECTRIC and OIL get their own mappers, oil through a static method; any other
        // type falls back to the generic stationMapper.
        switch (stationType) {
            case FUEL:
                fuelStation = this.fuelStationMapper.toPetroStation(stationRemote);
                break;
            case ELECTRIC:
                fuelStation = this.chargingStationMapper.toChargingStation(stationRemote);
                break;
            case OIL:
                this.oilStationMapper.getClass();
                fuelStation = OilStationMapper.toOilStation(stationRemote);
                break;
            default:
                fuelStation = this.stationMapper.toStation(stationRemote);
                break;
        }
        return fuelStation;
    }

    /**
     * The type set becomes a list of integer codes in the set's iteration order, so {FUEL} gives
     * [FUEL.getValue()]; d and d2 form the LatLng point, and i goes to NearbyStationsQuery as the
     * distance getNearbyStations calls maxDistance.
     */
    public final io.reactivex.Single nearbyStations(double d, double d2, Set<? extends StationType> set, int i, boolean z) {
        List listZ = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(set, 10));
        Iterator<? extends StationType> it = set.iterator();
        while (it.hasNext()) {
            listZ.add(Integer.valueOf(((StationType) it.next()).getValue()));
        }
        LatLng latLng = new LatLng(d, d2);
        // Filters are loaded on the io.reactivex.schedulers.Schedulers.io() scheduler and the nearby query runs after them.
        io.reactivex.Single flowSourceE = this.filtersManager.loadFilters().observeOn(io.reactivex.schedulers.Schedulers.io());
        NearbyStationsQuery nearbyStationsQuery = new NearbyStationsQuery(this, listZ, d, d2, i);
        // flatMap starts the query only after the filters succeed; a filters error skips the query
        // and reaches the subscriber as is.
        io.reactivex.Single nearbyStations = new io.reactivex.internal.operators.single.SingleFlatMap(flowSourceE, nearbyStationsQuery);
        StationListMapper stationListMapper = new StationListMapper(this, 3);
        CallbackAdapter mapperAdapter = new CallbackAdapter(6, stationListMapper);
        // Results then pass through StationListMapper kind 3 and StationDistanceUpdater kind 1
        // with the requested point, each wrapped in a CallbackAdapter so it fits map.
        io.reactivex.Single mappedStations = new io.reactivex.internal.operators.single.SingleMap(nearbyStations, mapperAdapter);
        StationDistanceUpdater stationDistanceUpdater = new StationDistanceUpdater(latLng, 1);
        CallbackAdapter distanceAdapter = new CallbackAdapter(7, stationDistanceUpdater);
        io.reactivex.Single chainedObservableJ = new io.reactivex.internal.operators.single.SingleMap(mappedStations, distanceAdapter);
        io.reactivex.Single result;
        // z picks the last step: true flatMaps into NearbyStationsFunction kind 1, false maps with
        // StationDistanceUpdater kind 2, both given the same point.
        if (z) {
            NearbyStationsFunction nearbyStationsFunction = new NearbyStationsFunction(this, latLng, 1);
            CallbackAdapter functionAdapter = new CallbackAdapter(8, nearbyStationsFunction);
            result = new io.reactivex.internal.operators.single.SingleFlatMap(chainedObservableJ, functionAdapter);
        } else {
            StationDistanceUpdater sortUpdater = new StationDistanceUpdater(latLng, 2);
            CallbackAdapter sortAdapter = new CallbackAdapter(9, sortUpdater);
            result = new io.reactivex.internal.operators.single.SingleMap(chainedObservableJ, sortAdapter);
        }
        // The stations found are kept with the point they were asked for (NearbyStationsFunction
        // kind 0): the cache entry findPetroStation looks a station up in.
        result = result.doOnSuccess(new NearbyStationsFunction(this, latLng, 0)::invoke);
        return result;
    }

    /**
     * The fuel stations within maxDistance metres of (latitude, longitude), nearest first: the
     * FenroTor map's stations, for its RxJava 3 chain.
     */
    public final io.reactivex.rxjava3.core.Single<List<Station>> getNearbyStations(double latitude, double longitude, int maxDistance) {
        // A singleton FUEL set with z false, so the query sends one type code and the chain takes
        // the map branch rather than the flatMap.
        io.reactivex.Single<List<Station>> stations = nearbyStations(latitude, longitude, java.util.Collections.singleton(StationType.FUEL), maxDistance, false);
        // toFlowable emits the one result and completes, which fromPublisher turns back into a
        // single value for RxJava 3; an error passes through as the RxJava 3 Single's error.
        return io.reactivex.rxjava3.core.Single.fromPublisher(stations.toFlowable());
    }
}
