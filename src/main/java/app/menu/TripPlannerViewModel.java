/*
 * Drives the trip planner map. It takes the first device location as the origin, fetches a route
 * through a waypoint, and draws the route with origin, destination and station markers. loadRoute
 * looks up DirectionsManager's routeCache by a key built from the three points, or on a miss
 * requests the route from the maps API and hands the result to a cache writer. Either way the
 * route reaches drawRoute on the main thread. drawRoute fills the summary and leg texts, replaces
 * the polyline and markers, and fits the camera through zoomToRoute for the first route only.
 * onInitialized must run before a route is drawn on a map, because it builds the marker options
 * that drawRoute reuses.
 */
package app.menu;

import app.analytics.AnalyticsManager;
import config.AppConfig;
import app.data.handlers.ResponseHandler;
import services.MapsService;
import app.data.response.GoogleRouteResponse;
import app.error.MappingFunction;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import com.google.android.gms.location.FusedLocationProviderClient;
import app.listeners.BindingAdapters;
import app.map.MapViewModel;
import app.payment2.CameraPositionStore;
import app.payment2.DirectionsManager;
import app.payment2.FiltersRepository;
import app.payment2.FirstRouteSelector;
import util.wrappers.FunctionAdapter;
import app.payment2.RouteCacheWriter;
import app.payment2.StationRepository;
import app.resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import app.tasks.DelayedAction;

import com.google.android.gms.maps.GoogleMap;

import io.reactivex.schedulers.Schedulers;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import prio.app.domain.models.ChargingStation;
import prio.app.domain.models.ChargingType;
import prio.app.domain.models.Filter;
import prio.app.domain.models.MapRoute;
import prio.app.domain.models.MapRouteLeg;
import prio.app.domain.models.Station;
import prio.app.domain.models.StationBrand;
import prio.app.domain.models.StationType;

import com.google.android.gms.maps.CameraUpdateFactory;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

import io.reactivex.internal.functions.ObjectHelper;

import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import com.google.android.gms.common.internal.Preconditions;

public final class TripPlannerViewModel extends MapViewModel {
    public final AnalyticsManager analytics;

    public final FiltersRepository planner;

    public final StationRepository routeProvider;

    public final DirectionsManager routeRepository;

    /**
     * A PublishRelay delivers a value only to observers subscribed at the moment it is accepted
     * and keeps nothing for later subscribers.
     */
    public final com.jakewharton.rxrelay2.PublishRelay loadingEvent = com.jakewharton.rxrelay2.PublishRelay.create();

    public final com.jakewharton.rxrelay2.PublishRelay errorEvent = com.jakewharton.rxrelay2.PublishRelay.create();

    public final com.jakewharton.rxrelay2.PublishRelay routeEvent = com.jakewharton.rxrelay2.PublishRelay.create();

    public final com.jakewharton.rxrelay2.PublishRelay clearEvent = com.jakewharton.rxrelay2.PublishRelay.create();

    // State the trip planner layout reads (StationDetailBinding4) besides the origin, destination
    // and route fields below: the sheet's guidelines and the loaders.
    public int loadingVisibility = 8;
    /**
     * Visibility values use Android View constants: 8 is GONE and 0 is VISIBLE, as in
     * getSecondFabVisibility.
     */
    public int overlayLoadingVisibility = 8;
    public boolean firstFabVisible = true;
    public float firstGuidePercent = 0.0f;
    public float secondGuidePercent = 0.5f;
    public float thirdGuidePercent = 1.0f;

    /** The second button shows once a route is drawn. */
    public final int getSecondFabVisibility() {
        return route != null ? 0 : 8;
    }

    /**
     * While this is non-null, loadRoute defers each request instead of fetching, and the second
     * button is shown.
     */
    public MapRoute route;

    public String screenTitle;

    public String routeSummary;

    public String legMetadata1;

    public String legMetadata2;

    public String metadata;

    public Filter filter;

    public Station station;

    /**
     * Filled only by the first location fix, and only while the planner is unlocked and no origin
     * is set.
     */
    public LatLng origin;

    public LatLng selectedPoint;

    public Polyline routePolyline;
    public Marker originMarker;
    public Marker destinationMarker;
    public Marker stationMarker;
    public final ArrayList polylinePoints;

    /**
     * Built in onInitialized. drawRoute calls position on it without a null check, so it has to be
     * set before a route is drawn on a map.
     */
    public MarkerOptions markerOptions2;

    public ClusterManager mapView;

    public CameraPosition cameraPosition;
    public float defaultZoom;
    public float zoomStep;
    public float markerScale;
    /**
     * Starts true, so only the first fully drawn route moves the camera. drawRoute clears it
     * before fitting.
     */
    public boolean shouldFitBounds;
    public boolean isLocked;
    /** Mirrors isLocked once a lock animation starts; the lock button's state. */
    public boolean lockActive;
    /** Whether the route fields take input: only while the planner is unlocked. */
    public boolean inputEnabled = true;

    public TripPlannerViewModel(ResourcesProvider resourceProvider, SchedulerProvider schedulerProvider, MessagePresenter messagePresenter, ListenerDispatcher actionDispatcher, FiltersRepository planner, StationRepository routeProvider, AnalyticsManager analytics, DirectionsManager routeRepository, FusedLocationProviderClient helper, AppConfig densityConverter, CameraPositionStore cameraPositionStore) {
        super(resourceProvider, schedulerProvider, messagePresenter, actionDispatcher, helper, densityConverter, cameraPositionStore);
        this.polylinePoints = new ArrayList<>();
        this.defaultZoom = 1.0f;
        this.zoomStep = 0.1f;
        this.markerScale = 1.0f;
        this.shouldFitBounds = true;
        this.screenTitle = resourceProvider.getString(2131886646);
        this.planner = planner;
        this.routeProvider = routeProvider;
        this.routeRepository = routeRepository;
        this.analytics = analytics;
        // Logged on every construction, so each new instance of this view model logs the event
        // again.
        analytics.tracker.logEvent("MENU_TRIP_PLANNER");
    }

    @Override
    public final void onLocationReceived(LatLng location) {
        // A locked planner ignores fixes, and once origin is set later fixes are ignored too.
        if (!this.isLocked && this.origin == null) {
            this.origin = location;
            notifyPropertyChanged(192);
        }
        // Updates are stopped after every fix, whether or not the fix was used.
        stopLocationUpdates();
    }

    public final void loadRoute(LatLng originPoint, LatLng destinationPoint, LatLng wayPoint) {
        if (this.route != null) {
            // Nothing is fetched now. A DelayedAction holding the same three points is posted 250
            // ms later on a Handler bound to the calling thread's Looper.
            new Handler().postDelayed(new DelayedAction(this, originPoint, destinationPoint, wayPoint, 1), 250L);
            return;
        }
        DirectionsManager routeRepository = this.routeRepository;
        double originLat = originPoint.latitude;
        double originLng = originPoint.longitude;
        double destinationLat = destinationPoint.latitude;
        double destinationLng = destinationPoint.longitude;
        double wayLat = wayPoint.latitude;
        double wayLng = wayPoint.longitude;
        // cache key of the three points
        String key = originLat + "," + originLng + destinationLat + "," + destinationLng + wayLat + "," + wayLng;
        LinkedHashMap routeCache = routeRepository.routeCache;
        Single single;
        if (routeCache.containsKey(key)) {
            // A hit emits the stored value through Single.just and skips both the request and the
            // cache write.
            single = Single.just(routeCache.get(key));
        } else {
            MapsService dataSource = routeRepository.remoteDataSource;
            // The API takes each point as a "lat,lng" string in the same form as the key parts.
            String originParam = originLat + "," + originLng;
            String destinationParam = destinationLat + "," + destinationLng;
            String wayPointParam = wayLat + "," + wayLng;
            Single<Response<GoogleRouteResponse>> routeWithWayPoint = dataSource.api.getRouteWithWayPoint(originParam, destinationParam, wayPointParam);
            // The response goes through ResponseHandler, then its body is taken, then
            // FirstRouteSelector runs. Each step is a map, so they run in this order on the single
            // emission.
            Single response = routeWithWayPoint.map(new ResponseHandler(0, dataSource));
            io.reactivex.functions.Function mappingFunction = answer -> ((Response) answer).body();
            io.reactivex.Single mapped = new io.reactivex.internal.operators.single.SingleMap(response, mappingFunction);
            FirstRouteSelector firstRouteSelector = new FirstRouteSelector(routeRepository, 1);
            FunctionAdapter selectRoute = new FunctionAdapter(0, firstRouteSelector);
            io.reactivex.Single selected = new io.reactivex.internal.operators.single.SingleMap(mapped, selectRoute);
            RouteCacheWriter cacheWriter = new RouteCacheWriter(routeRepository, key, 1);
            FunctionAdapter writeCache = new FunctionAdapter(1, cacheWriter);
            // On success the selected value goes to RouteCacheWriter with the same key used for
            // the lookup above.
            single = new io.reactivex.internal.operators.single.SingleDoOnSuccess(selected, writeCache);
        }
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.io();
        ObjectHelper.requireNonNull(unit, "unit is null");
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        // A zero-length delay on the io scheduler moves the emission onto an io thread. With
        // delayError false, an error is passed on without waiting.
        Single delayed = new io.reactivex.internal.operators.single.SingleDelay(single, 0L, unit, scheduler, false);
        // observeOn makes both the success and the error callback run on the Android main thread,
        // where the map and markers are changed.
        Single observed = ((Single) getSchedulerProvider().applySchedulers(delayed)).observeOn(AndroidSchedulers.mainThread());
        Consumer onRoute = value -> drawRoute(originPoint, destinationPoint, wayPoint, (MapRoute) value);
        // Any failure in the chain, network or mapping, goes to InfoWindowAdapter with code 7
        // instead of drawing.
        InfoWindowAdapter onError = new InfoWindowAdapter(this, 7);
        // Subscribing starts the chain, so on a cache miss the request is sent at this point.
        observed.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(onRoute, onError));
    }

    public final void drawRoute(LatLng latLng, LatLng latLng2, LatLng latLng3, MapRoute mapRoute) {
        ArrayList points = new ArrayList<>();
        ResourcesProvider resourceProvider = this.resourceProvider;
        // A route with no legs sets no text and leaves points empty, so the method returns at the
        // map check below without drawing or notifying.
        if (mapRoute.getLegs().size() > 0) {
            // Worked example: distance 12345 and duration 3725 give 12.345, 1 hour and 2 minutes,
            // since 3725 % 3600 is 125 and 125 / 60 is 2. The summary becomes "12 km | 1 <quantity
            // word> 2 min.". With duration 120 the hours text is empty, which leaves two spaces
            // after the bar.
            float distance = mapRoute.getDistance() / 1000.0f;
            int duration = mapRoute.getDuration();
            int hours = duration / 3600;
            int minutes = duration % 3600 / 60;
            Locale locale = Locale.getDefault();
            String hoursText = "";
            if (hours != 0) {
                // The plural form of the word is chosen by the hour count.
                String quantityString = resourceProvider.context.getResources().getQuantityString(2131755008, hours);
                hoursText = hours + " " + quantityString;
            }
            String minutesText = "";
            if (minutes != 0) {
                minutesText = minutes + " min.";
            }
            String format = String.format(locale, "%1$s %2$s", hoursText, minutesText);
            this.routeSummary = String.format(Locale.getDefault(), "%1$.0f km | %2$s", Float.valueOf(distance), format);
            // With a null encoded polyline, points stays empty. The summary and leg fields are
            // still set, but the early return below skips every notifyPropertyChanged call.
            if (mapRoute.getEncodedPolyline() != null) {
                points = new ArrayList<>(BindingAdapters.decodePolyline(mapRoute.getEncodedPolyline()));
            }
            // With one leg, legMetadata2 keeps its earlier value. With more than two legs, only
            // the first two are read.
            if (mapRoute.getLegs().size() > 1) {
                this.legMetadata1 = ((MapRouteLeg) mapRoute.getLegs().get(0)).getDirectionMetadata();
                this.legMetadata2 = ((MapRouteLeg) mapRoute.getLegs().get(1)).getDirectionMetadata();
            } else if (mapRoute.getLegs().size() == 1) {
                this.legMetadata1 = ((MapRouteLeg) mapRoute.getLegs().get(0)).getDirectionMetadata();
            }
        }
        // Nothing is drawn without a map or points, and the old polyline and markers then stay on
        // the map.
        if (this.googleMap == null || points.isEmpty()) {
            return;
        }
        PolylineOptions polylineOptions = new PolylineOptions();
        Iterator it = points.iterator();
        while (it.hasNext()) {
            polylineOptions.add((LatLng) it.next());
        }
        polylineOptions.width(10.0f);
        polylineOptions.color(androidx.core.content.ContextCompat.getColor(resourceProvider.context, 2131099705));
        // The old line is removed before the new one is added, so only one route line shows at a
        // time.
        Polyline previousPolyline = this.routePolyline;
        if (previousPolyline != null) {
            previousPolyline.remove();
        }
        this.routePolyline = this.googleMap.addPolyline(polylineOptions);
        // bounds of the route points; the result is not used
        Iterator pointIterator = points.iterator();
        double west = Double.NaN;
        double east = Double.NaN;
        double south = Double.POSITIVE_INFINITY;
        double north = Double.NEGATIVE_INFINITY;
        while (pointIterator.hasNext()) {
            LatLng point = (LatLng) pointIterator.next();
            Preconditions.checkNotNull(point, "point must not be null");
            double latitude = point.latitude;
            south = Math.min(south, latitude);
            north = Math.max(north, latitude);
            double longitude = point.longitude;
            if (Double.isNaN(west)) {
                west = longitude;
                east = longitude;
            } else if (west <= east ? !(west <= longitude && longitude <= east) : !(west <= longitude || longitude <= east)) {
                if (((west - longitude) + 360.0d) % 360.0d < ((longitude - east) + 360.0d) % 360.0d) {
                    west = longitude;
                } else {
                    east = longitude;
                }
            }
        }
        // All three old markers are removed before new ones are added, so repeated draws do not
        // stack markers.
        Marker oldOriginMarker = this.originMarker;
        if (oldOriginMarker != null) {
            oldOriginMarker.remove();
        }
        Marker oldDestinationMarker = this.destinationMarker;
        if (oldDestinationMarker != null) {
            oldDestinationMarker.remove();
        }
        Marker oldStationMarker = this.stationMarker;
        if (oldStationMarker != null) {
            oldStationMarker.remove();
        }
        GoogleMap originMap = this.googleMap;
        // The origin and destination markers share markerOptions2, and its position is set to each
        // point just before its addMarker call. Both markers get the icon and anchor chosen in
        // onInitialized.
        MarkerOptions originOptions = this.markerOptions2;
        originOptions.position(latLng);
        this.originMarker = originMap.addMarker(originOptions);
        GoogleMap destinationMap = this.googleMap;
        MarkerOptions destinationOptions = this.markerOptions2;
        destinationOptions.position(latLng2);
        this.destinationMarker = destinationMap.addMarker(destinationOptions);
        GoogleMap stationMap = this.googleMap;
        MarkerOptions stationOptions = new MarkerOptions();
        Station station = this.station;
        int icon;
        // First match wins: the SHELL brand, then ELECTRIC by charging type (MEDIUM, FAST,
        // anything else), then OIL. Otherwise the fallback icon is used, the same one used when no
        // station is set. An ELECTRIC station must be a ChargingStation or the cast throws.
        if (station != null) {
            if (station.getBrand() == StationBrand.SHELL) {
                icon = 2131230979;
            } else if (station.getStationType().equals(StationType.ELECTRIC)) {
                ChargingStation chargingStation = (ChargingStation) station;
                if (chargingStation.getChargingType().equals(ChargingType.MEDIUM)) {
                    icon = 2131230972;
                } else if (chargingStation.getChargingType().equals(ChargingType.FAST)) {
                    icon = 2131230973;
                } else {
                    icon = 2131230971;
                }
            } else if (station.getStationType().equals(StationType.OIL)) {
                icon = 2131230974;
            } else {
                icon = 2131230980;
            }
        } else {
            icon = 2131230980;
        }
        stationOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(icon));
        // An anchor of (0.5, 1) puts the bottom centre of the icon on the waypoint.
        stationOptions.anchor(0.5f, 1.0f);
        stationOptions.position(latLng3);
        this.stationMarker = stationMap.addMarker(stationOptions);
        if (this.shouldFitBounds) {
            this.shouldFitBounds = false;
            // Later redraws leave the camera where the user put it.
            zoomToRoute();
        }
        // These bound properties are refreshed only after a complete draw.
        notifyPropertyChanged(193);
        notifyPropertyChanged(240);
        notifyPropertyChanged(52);
        notifyPropertyChanged(176);
    }

    public final void zoomToRoute() {
        // The bounds cover whichever of these exist: the drawn route line, the three markers and
        // the base class's marker position.
        com.google.android.gms.maps.model.LatLngBounds.Builder boundsBuilder = new com.google.android.gms.maps.model.LatLngBounds.Builder();
        Polyline polyline = this.routePolyline;
        if (polyline != null) {
            List polylinePoints;
            try {
                // reads the polyline's points through its delegate
                I2.a_2 delegate = (N2.a_2) polyline.a;
                Parcel parcel = delegate.b(delegate.c(), 4);
                polylinePoints = parcel.createTypedArrayList(LatLng.CREATOR);
                parcel.recycle();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            for (LatLng point : (List<LatLng>) polylinePoints) {
                boundsBuilder.include(point);
            }
        }
        Marker originMarker = this.originMarker;
        if (originMarker != null) {
            boundsBuilder.include(originMarker.getPosition());
        }
        Marker destinationMarker = this.destinationMarker;
        if (destinationMarker != null) {
            boundsBuilder.include(destinationMarker.getPosition());
        }
        Marker stationMarker = this.stationMarker;
        if (stationMarker != null) {
            boundsBuilder.include(stationMarker.getPosition());
        }
        // getMarkerPosition is called twice, and the point is included only when the first call
        // returns non-null.
        if (getMarkerPosition() != null) {
            boundsBuilder.include(getMarkerPosition());
        }
        GoogleMap map = this.googleMap;
        // build() throws IllegalStateException when nothing was included, so this needs at least
        // one route point or marker to exist.
        LatLngBounds bounds = boundsBuilder.build();
        // A padding of 20 dp, converted to pixels, keeps the outermost points off the map's edge.
        // googleMap must be non-null here.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, AppConfig.dpToPx(20.0F)));
    }

    @Override
    public final void onInitialized() {
        MarkerOptions options = new MarkerOptions();
        // A custom icon, anchored at its bottom centre like the station marker.
        options.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(2131230976));
        options.anchor(0.5F, 1.0F);
        this.markerOptions2 = options;
        configureMap(true);
        // clusterManager is read after configureMap(true) returns. When it is null, no
        // camera-idle, marker or cluster listeners are attached.
        this.mapView = this.clusterManager;
        if (this.mapView != null) {
            googleMap.setOnCameraIdleListener(new CameraPositionUpdater(this, 1));
            googleMap.setOnMarkerClickListener(new InfoWindowAdapter(this, 0));
            ClusterManager clusters = this.mapView;
            InfoWindowAdapter clusterClickListener = new InfoWindowAdapter(this, 1);
            clusters.clusterClickListener = clusterClickListener;
            DefaultClusterRenderer renderer = clusters.renderer;
            // The manager and its renderer are given the same listener objects, for cluster clicks
            // and for item clicks.
            renderer.clusterClickListener = clusterClickListener;
            renderer.clusterItemClickListener = clusters.clusterItemClickListener = new InfoWindowAdapter(this, 2);
        }
        // Location display is turned off for this screen, and property 98 is notified so the
        // binding picks up the change.
        this.locationEnabled = false;
        notifyPropertyChanged(98);
    }

    // The route button fits the camera to the route the same way.
    public final void fitCameraToRoute() {
        zoomToRoute();
    }

    public final void setInputEnabled(boolean enabled) {
        this.inputEnabled = enabled;
        // notifyChange refreshes every bound property, not just a single id.
        notifyChange();
    }

    /** Asks for the route through the station (loadRoute). */
    public final void requestRoute(LatLng originPoint, LatLng destinationPoint, LatLng wayPoint) {
        // The same deferral applies: while a route is held, this request is reposted after 250 ms.
        loadRoute(originPoint, destinationPoint, wayPoint);
    }
}
