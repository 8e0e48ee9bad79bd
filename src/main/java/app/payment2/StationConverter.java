/*
 * The two route requests a station-to-route step can make; each returns an RxJava 2 Single of the
 * route between two coordinates.
 */
package app.payment2;

import com.google.android.gms.maps.model.LatLng;

/**
 * Turns a station into the route to it from an origin: the primary route, or the secondary one for
 * end points far apart (DirectionsManager gives both).
 */
public interface StationConverter {
    /**
     * Coordinates are given in origin then destination order, and swapping them asks for the
     * reverse route.
     */
    io.reactivex.Single requestPrimaryRoute(LatLng origin, LatLng destination);

    io.reactivex.Single requestSecondaryRoute(LatLng origin, LatLng destination);
}
