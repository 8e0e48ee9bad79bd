/*
 * An RxJava Function whose apply hands each value to one NearbyPromotionsFunction, built once from
 * the search arguments.
 */
package app.payment2;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * The nearby-stations step of StationRepository.nearbyStations: once the filters are loaded, runs the
 * nearby search of NearbyPromotionsFunction for the given station types, coordinates and radius.
 */
public final class NearbyStationsQuery implements Function {
    public final NearbyPromotionsFunction search;

    public NearbyStationsQuery(StationRepository outer, List types, double latitude, double longitude, int radius) {
        // types is copied into a new ArrayList, so later changes to the caller's list do not reach
        // this query.
        this.search = new NearbyPromotionsFunction(outer, new ArrayList(types), latitude, longitude, radius);
    }

    @Override
    public final Object apply(Object obj) {
        // Each apply runs the same search with the same arguments and passes the value from the
        // filter step straight through.
        return this.search.apply(obj);
    }
}
