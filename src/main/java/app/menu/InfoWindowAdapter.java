/*
 * Implements four Google Maps and RxJava callback interfaces in one object, so one instance can be
 * registered for whichever callback its kind serves. Every method forwards unchanged to a
 * RouteMapListener built from the same owner and kind. That listener decides what each call
 * actually does.
 */
package app.menu;

import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager.OnClusterClickListener;
import com.google.maps.android.clustering.ClusterManager.OnClusterItemClickListener;

import io.reactivex.functions.Consumer;

/**
 * The trip planner's map and result callbacks under the name its map setup and route request
 * build them by (0 marker clicks, 1 cluster clicks, 2 station clicks, 7 a failed route request);
 * RouteMapListener, with the same kinds, does the work.
 */
public final class InfoWindowAdapter
        implements OnMarkerClickListener, OnClusterClickListener, OnClusterItemClickListener, Consumer {
    public final RouteMapListener listener;

    public InfoWindowAdapter(TripPlannerViewModel owner, int kind) {
        this.listener = new RouteMapListener(owner, kind);
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // The listener's boolean is returned as is. For a marker click, true tells the map that
        // the click was consumed, which suppresses its default behaviour of centring on the marker
        // and opening its info window.
        return this.listener.onMarkerClick(marker);
    }

    @Override
    public final void onClusterClick(Cluster cluster) {
        this.listener.onClusterClick(cluster);
    }

    @Override
    public final void onClusterItemClick(ClusterItem item) {
        this.listener.onClusterItemClick(item);
    }

    @Override
    public final void accept(Object value) {
        this.listener.accept(value);
    }
}
