/*
 * These static helpers only delegate. putList hands the list to storage.NifLookup.putValue.
 * distanceKm scales SphericalUtil's great-circle distance, given in metres, down to kilometres.
 */
package o1;

import android.content.SharedPreferences;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import java.util.List;

/**
 * The station map's helpers under the name it imports them by: a list stored in the preferences
 * (as JSON, the form storage.NifLookup writes), and the straight-line distance between two points.
 */
public final class NifLookup {
    private NifLookup() {
    }

    public static void putList(SharedPreferences preferences, String key, List items) {
        storage.NifLookup.putValue(preferences, key, items);
    }

    /** The distance from origin to destination in kilometres. */
    public static double distanceKm(LatLng origin, LatLng destination) {
        // For example, 2500 m becomes 2.5 km. The distance runs along the globe's surface and
        // ignores roads.
        return SphericalUtil.computeDistanceBetween(origin, destination) / 1000.0;
    }
}
