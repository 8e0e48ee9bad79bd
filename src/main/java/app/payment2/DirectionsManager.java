/*
 * Fetches a driving route between two coordinates, maps the first route of the answer and stores
 * the mapped route under a text key built from both end points. On a hit it returns a Single of
 * the stored route with no request. On a miss it calls the maps API on the io scheduler, turns
 * unsuccessful or empty answers into the service's error, maps the answer with FirstRouteSelector
 * and stores the result through RouteCacheWriter. Both route methods use the same cache.
 */
package app.payment2;

import app.data.response.GoogleRouteResponse;
import app.mapper.MapRouteMapper;

import com.google.android.gms.maps.model.LatLng;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import retrofit2.Response;

import services.MapsService;

/**
 * Driving routes between two points from the directions service, kept in memory by their end
 * points so a route asked for again is not fetched again.
 */
public final class DirectionsManager implements StationConverter, T8.DirectionsManager {
    public final MapsService remoteDataSource;
    public final MapRouteMapper routeMapper;
    /**
     * Keyed by origin text then destination text. Nothing in this class removes entries; the route
     * planner clears the map through cache.
     */
    public final LinkedHashMap routeCache = new LinkedHashMap();
    /** The same route cache, under the name the route planner clears it by. */
    public final LinkedHashMap cache = routeCache;

    public DirectionsManager(MapsService remoteDataSource, MapRouteMapper routeMapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(routeMapper, "routeMapper");
        this.remoteDataSource = remoteDataSource;
        this.routeMapper = routeMapper;
    }

    /**
     * Passes kind 0 to the route selector and the cache writer.
     */
    public final io.reactivex.Single fetchRoute(LatLng origin, LatLng destination) {
        return route(origin, destination, 0);
    }

    /**
     * The route for end points far apart; it is fetched and kept the same way.
     */
    public final io.reactivex.Single fetchLongRoute(LatLng origin, LatLng destination) {
        return route(origin, destination, 1);
    }

    /**
     * Both interface methods delegate, so StationConverter callers get the same caching as direct
     * callers.
     */
    @Override
    public final io.reactivex.Single requestPrimaryRoute(LatLng origin, LatLng destination) {
        return fetchRoute(origin, destination);
    }

    @Override
    public final io.reactivex.Single requestSecondaryRoute(LatLng origin, LatLng destination) {
        return fetchLongRoute(origin, destination);
    }

    private io.reactivex.Single route(LatLng origin, LatLng destination, int kind) {
        // Each point becomes latitude and longitude joined by a comma, for example 38.7,-9.1.
        String originParam = origin.latitude + "," + origin.longitude;
        String destinationParam = destination.latitude + "," + destination.longitude;
        // The key is the two parameters joined with no separator. Origin 38.7,-9.1 and destination
        // 41.1,-8.6 give 38.7,-9.141.1,-8.6. Direction matters, so A to B and B to A are stored
        // apart.
        String key = originParam + destinationParam;
        Object cached = this.routeCache.get(key);
        // A hit skips both the network call and the io scheduler.
        if (cached != null) {
            return io.reactivex.Single.just(cached);
        }
        // The first route of the answer is mapped; the mapped route is kept under its end points.
        Function1 firstRoute = new FirstRouteSelector(this, kind);
        Function1 cacheWriter = new RouteCacheWriter(this, key, kind);
        io.reactivex.Single<Response<GoogleRouteResponse>> response = this.remoteDataSource.mapsApi.getDrivingRoute(originParam, destinationParam);
        // doOnSuccess runs only after mapping succeeds, so a failed or empty answer is never
        // stored.
        return response.map(answer -> {
            Object body = answer.body();
            // Both a failed HTTP status and a success with no body become the service's error,
            // thrown inside map, which fails the Single.
            if (!answer.isSuccessful() || body == null) {
                throw this.remoteDataSource.fromHttpResponse(answer, true);
            }
            return firstRoute.invoke(body);
        }).doOnSuccess(cacheWriter::invoke).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
