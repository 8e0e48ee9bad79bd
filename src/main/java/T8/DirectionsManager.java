/*
 * Both requests return a raw RxJava Single, so each subscription yields one result or one error,
 * and the caller must cast the route value itself.
 */
package T8;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Single;

/**
 * The route requests of app.payment2.DirectionsManager (which implements this) under the name the
 * station map imports them by: the route from origin to destination, and the same for long routes.
 */
public interface DirectionsManager {
    Single fetchRoute(LatLng origin, LatLng destination);

    Single fetchLongRoute(LatLng origin, LatLng destination);
}
