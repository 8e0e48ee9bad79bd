/*
 * An abstract DefaultClusterRenderer for Station items that adds only a mutable followMode flag.
 * Being abstract, it is only ever created through a subclass, and callers read and write the flag
 * directly.
 */
package S9;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import prio.app.domain.models.Station;

/**
 * The renderer of the station markers as the station map reaches it: the map keeps followMode in
 * step with its route mode (toggleFollowMode). app.clustering.MapReadyCallback draws the markers.
 */
public abstract class StationClusterRenderer extends DefaultClusterRenderer<Station> {
    /** Whether the station map is in route (follow) mode. */
    public boolean followMode;

    public StationClusterRenderer(Context context, GoogleMap map, ClusterManager clusterManager) {
        // Context, map and cluster manager go straight to DefaultClusterRenderer.
        super(context, map, clusterManager);
    }
}
