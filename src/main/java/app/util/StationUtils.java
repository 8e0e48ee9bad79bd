/*
 * toLocation returns whatever getPosition returns, with no conversion, and a null station throws
 * NullPointerException.
 */
package app.util;

import com.google.android.gms.maps.model.LatLng;

import prio.app.domain.models.Station;

/**
 * Map helpers for stations.
 */
public final class StationUtils {
    private StationUtils() {
    }

    /** The station's position on the map. */
    public static LatLng toLocation(Station station) {
        return station.getPosition();
    }
}
