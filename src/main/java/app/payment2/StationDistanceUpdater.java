/*
 * Sets distances on Station objects relative to a fixed origin. Kind 0 takes a route and station
 * pair and returns the station. It copies the first route leg's direction metadata and distance
 * onto the station when the metadata differs, then sets the straight-line distance. Every other
 * kind takes a station list and sets each station's straight-line distance with SphericalUtil. The
 * stations are changed in place, so callers holding the input objects see the new values.
 */
package app.payment2;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prio.app.domain.models.MapRoute;
import prio.app.domain.models.MapRouteLeg;
import prio.app.domain.models.Station;
import prio.app.domain.models.StationExtensionsKt;

public final class StationDistanceUpdater extends Lambda implements Function1 {
    /**
     * Kind 0 handles a route and station pair, and every other value handles a list. Kinds 1 and
     * above behave the same way.
     */
    public final int kind;
    public final LatLng origin;

    public StationDistanceUpdater(LatLng origin, int kind) {
        // The argument 1 is the arity that Kotlin's Lambda base expects for a one-argument
        // function.
        super(1);
        this.kind = kind;
        this.origin = origin;
    }

    @Override
    public final Object invoke(Object argument) {
        LatLng origin = this.origin;
        switch (this.kind) {
            case 0:
                {
                    Pair pair = (Pair) argument;
                    Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                    MapRoute route = (MapRoute) pair.getFirst();
                    Station station = (Station) pair.getSecond();
                    Collection legs = route.getLegs();
                    Intrinsics.checkNotNullExpressionValue(legs, "getLegs(...)");
                    // With no legs the route data is skipped, but the straight-line distance is
                    // still set below.
                    if (!legs.isEmpty()) {
                        List<MapRouteLeg> routeLegs = route.getLegs();
                        Intrinsics.checkNotNullExpressionValue(routeLegs, "getLegs(...)");
                        MapRouteLeg leg = (MapRouteLeg) kotlin.collections.CollectionsKt.first(routeLegs);
                        // The comparison is null-safe, and the distance is copied only together
                        // with changed metadata. A leg with the same metadata but a new distance
                        // leaves the old distance in place.
                        if (!Intrinsics.areEqual(station.getDirectionMetadata(), leg.getDirectionMetadata())) {
                            station.setDirectionMetadata(leg.getDirectionMetadata());
                            station.setDistance(leg.getDistance());
                            timber.log.Timber.i("Pumpline close station address: %s", station.getAddress());
                        }
                    }
                    Intrinsics.checkNotNull(station);
                    // This branch uses the StationExtensionsKt helper with the station first,
                    // while the list branches call SphericalUtil from the origin to the station's
                    // position.
                    station.setDistanceStraight(StationExtensionsKt.computeDistanceBetween(station, origin));
                    return station;
                }
            case 1:
                {
                    Iterable iterable = (List) argument;
                    Intrinsics.checkNotNullParameter(iterable, "list");
                    // The capacity matches the input size when it is a Collection and is 10
                    // otherwise, so a 4-station list allocates 4 slots.
                    ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Station station : (Iterable<Station>) iterable) {
                        // SphericalUtil returns the great-circle distance in meters.
                        station.setDistanceStraight(com.google.maps.android.SphericalUtil.computeDistanceBetween(origin, station.getPosition()));
                        // The same Station instances are added, so the returned list and the input
                        // list share the updated objects.
                        list.add(station);
                    }
                    return list;
                }
            default:
                {
                    Iterable iterable = (List) argument;
                    Intrinsics.checkNotNullParameter(iterable, "list");
                    ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Station station : (Iterable<Station>) iterable) {
                        station.setDistanceStraight(com.google.maps.android.SphericalUtil.computeDistanceBetween(origin, station.getPosition()));
                        list.add(station);
                    }
                    return list;
                }
        }
    }
}
