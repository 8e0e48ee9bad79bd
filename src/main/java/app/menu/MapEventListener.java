/*
 * Handles map input and station load results for StationsMapViewModel. The three click callbacks
 * ignore kind: a cluster click zooms to fit all its items, an item click centers on the station,
 * and a marker click is passed on to the cluster manager. accept uses kind to tell apart the
 * results of the two loads in loadStations. Kinds 3 and 5 receive station lists and refresh the
 * list and clusters, while kind 4 and any other kind receive a Throwable and hand it to
 * handleError.
 */
package app.menu;

import com.google.maps.android.clustering.ClusterManager.OnClusterClickListener;
import com.google.maps.android.clustering.ClusterManager.OnClusterItemClickListener;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import com.google.android.gms.maps.CameraUpdateFactory;

import java.util.Iterator;
import java.util.List;

import logging.Logger;

import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener;

import com.google.android.gms.maps.model.LatLngBounds.Builder;
import com.google.android.gms.maps.model.Marker;

import prio.app.domain.models.Station;

import io.reactivex.functions.Consumer;

public final class MapEventListener implements OnMarkerClickListener, OnClusterClickListener, OnClusterItemClickListener, Consumer {
    public final int kind;
    public final StationsMapViewModel owner;

    public MapEventListener(StationsMapViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClusterClick(Cluster cluster) {
        app.map.MapViewModel owner = this.owner;
        owner.getClass();
        Logger.debug("OnClusterClickListener > size of %s", cluster.getSize());
        // Each item's position is included so the bounds cover the whole cluster; a cluster with
        // no items would leave the builder empty, and LatLngBounds.Builder.build() throws
        // IllegalStateException in that case.
        Builder builder = new Builder();
        Iterator it = cluster.getItems().iterator();
        while (it.hasNext()) {
            builder.include(((ClusterItem) it.next()).getPosition());
        }
        owner.googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), owner.paddingPx));
    }

    @Override
    public final void accept(Object obj) {
        // Kind 3 comes from the promotion load and kind 5 from the station-id load; their branches
        // do the same work.
        switch (kind) {
            case 3: {
                List stations = (List) obj;

                StationsMapViewModel owner = (StationsMapViewModel) this.owner;
                owner.getClass();

                // The visibility setter receives true when the list is empty, for example an empty
                // result passes true and three stations pass false.
                owner.setContentVisible(stations.isEmpty());
                // The list is updated before the null check, so it reflects the result even when
                // clusterManager is still null and the map markers stay untouched.
                owner.stationList.update(stations);
                ClusterManager clusterManager = owner.clusterManager;
                if (clusterManager != null) {
                    // Clearing before adding replaces the markers instead of appending duplicates
                    // from an earlier load.
                    clusterManager.clearItems();
                    owner.clusterManager.addItems(stations);
                    owner.clusterManager.cluster();
                    return;
                }
                return;
            }
            case 4: {
                Throwable throwable = (Throwable) obj;

                this.owner.handleError(throwable);
                return;
            }
            case 5: {
                List stations = (List) obj;

                StationsMapViewModel owner = (StationsMapViewModel) this.owner;
                owner.getClass();

                owner.setContentVisible(stations.isEmpty());
                owner.stationList.update(stations);
                ClusterManager clusterManager = owner.clusterManager;
                if (clusterManager != null) {
                    clusterManager.clearItems();
                    owner.clusterManager.addItems(stations);
                    owner.clusterManager.cluster();
                    return;
                }
                return;
            }
            // Kind 6, the station-id load's error callback, lands here.
            default: {
                Throwable throwable = (Throwable) obj;

                this.owner.handleError(throwable);
                return;
            }
        }
    }

    @Override
    public final void onClusterItemClick(ClusterItem clusterItem) {
        Station selectedStation = (Station) clusterItem;

        app.map.MapViewModel owner = this.owner;
        owner.getClass();
        Logger.debug("OnClusterItemClickListener");
        // newLatLng moves only the center, so the current zoom is kept.
        owner.googleMap.animateCamera(CameraUpdateFactory.newLatLng(selectedStation.getPosition()));
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        StationsMapViewModel owner = this.owner;
        owner.getClass();
        Logger.debug("OnMarkerClickListener");
        // Returns the cluster manager's answer, which tells the map whether the click was
        // consumed; clusterManager is non-null here because onInitialized registers this listener
        // only after finding a manager.
        return owner.clusterManager.onMarkerClick(marker);
    }
}
