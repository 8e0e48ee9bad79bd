/*
 * Forwards to CameraUpdateFactory, so the map screens build a move to a given CameraPosition
 * through one static entry point.
 */
package util;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;

/**
 * Camera moves of the map screens (CameraUpdateFactory).
 */
public final class CameraUpdateBuilder {
    private CameraUpdateBuilder() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return CameraUpdateFactory.newCameraPosition(position);
    }
}
