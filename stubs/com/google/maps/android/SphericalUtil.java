// Stand-in for com.google.maps.android.SphericalUtil (android-maps-utils; served, but it needs Play services
// maps, which stay off the class path): distances on the earth's sphere.
package com.google.maps.android;

import com.google.android.gms.maps.model.LatLng;

/**
 * Only the distance is kept here; the library's SphericalUtil also computes headings, offsets,
 * interpolations, path lengths and areas.
 */
public final class SphericalUtil {
    /** The earth's mean radius in metres. */
    static final double EARTH_RADIUS = 6371009;

    private SphericalUtil() {
    }

    /** The great-circle distance in metres between two points (haversine formula). */
    public static double computeDistanceBetween(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
