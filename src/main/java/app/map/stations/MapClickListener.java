/*
 * Serves StationMapViewModel as both its Rx result consumer and its Google Maps click handler.
 * Only accept looks at the kind: it replaces the filter or station lists from a result or passes
 * an error to handleError. The three click methods ignore the kind. They read the view model's
 * googleMap, paddingPx, bottomPadding and clusterManager to move the camera or pass the click on,
 * and a cluster-item click also sends a detail event on stationDetailEvents. StationMapViewModel
 * creates instances with kinds 2 and 3 for search results and kinds 4 to 6 for the click
 * listeners.
 */
package app.map.stations;

import com.google.android.gms.maps.Projection;

import com.google.android.gms.maps.GoogleMap;

import io.reactivex.functions.Consumer;

import android.graphics.Point;

import androidx.databinding.ObservableArrayList;

import com.google.android.gms.maps.model.LatLng;

import app.event.StationSelectEvent;

import app.events2.MapAction;

import app.events2.SearchEvent;

import app.map.MapViewModel;

import com.google.maps.android.clustering.ClusterManager.OnClusterClickListener;
import com.google.maps.android.clustering.ClusterManager.OnClusterItemClickListener;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.Cluster;

import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener;

import com.google.android.gms.maps.model.LatLngBounds.Builder;
import com.google.android.gms.maps.model.Marker;

import com.google.android.gms.maps.CameraUpdateFactory;

import logging.Logger;

import java.util.Collection;
import java.util.List;

import prio.app.domain.models.Station;

public final class MapClickListener implements Consumer, OnMarkerClickListener, OnClusterClickListener, OnClusterItemClickListener {
    public final int kind;
    public final StationMapViewModel owner;

    public MapClickListener(StationMapViewModel stationMapViewModel, int i) {
        this.kind = i;
        this.owner = stationMapViewModel;
    }

    @Override // com.google.maps.android.clustering.ClusterManager.OnClusterClickListener
    public void onClusterClick(Cluster cluster) {
        MapViewModel this$0 = this.owner;
        this$0.getClass();
        // Logs the cluster's size before zooming.
        Logger.debug("OnClusterClickListener > size of %s", cluster.getSize());
        // Every item's position goes into the bounds, and the camera animates to fit them all with
        // paddingPx of padding around the edges.
        Builder boundsBuilder = new Builder();
        for (ClusterItem item : (Collection<ClusterItem>) cluster.getItems()) {
            boundsBuilder.include(item.getPosition());
        }
        this$0.googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), this$0.paddingPx));
    }

    @Override // functions.ActionConsumer
    public void accept(Object obj) {
        // Kind 0 handles a filter list, kinds 2 and 7 handle station lists, and kinds 1, 3 and
        // every other kind treat the value as a Throwable.
        switch (this.kind) {
            case 0:
                List it = (List) obj;
                StationMapViewModel stationMapViewModel = this.owner;
                // The existing list object is cleared and refilled rather than replaced, and
                // UPDATE_FILTERS is sent only after it holds the new items.
                stationMapViewModel.filters.clear();
                stationMapViewModel.filters.addAll(it);
                stationMapViewModel.filterActions.accept(SearchEvent.UPDATE_FILTERS);
                return;
            case 1:
                this.owner.handleError((Throwable) obj);
                return;
            case 2:
                List it2 = (List) obj;
                StationMapViewModel stationMapViewModel2 = this.owner;
                ObservableArrayList stations = stationMapViewModel2.stations;
                stations.clear();
                stations.addAll(it2);
                // The refilled list is drawn, and setContentVisible receives true exactly when
                // that list is empty.
                stationMapViewModel2.showStations(stations);
                stationMapViewModel2.setContentVisible(stationMapViewModel2.stations.isEmpty());
                // UPDATE_STATIONS goes out after drawing, so anything reacting to it sees the new
                // stations.
                stationMapViewModel2.filterActions.accept(SearchEvent.UPDATE_STATIONS);
                return;
            case 3:
                this.owner.handleError((Throwable) obj);
                return;
            case 7:
                List it3 = (List) obj;
                StationMapViewModel stationMapViewModel3 = this.owner;
                ObservableArrayList stations2 = stationMapViewModel3.stations;
                stations2.clear();
                // Same as kind 2 except that content visibility is not updated.
                stations2.addAll(it3);
                stationMapViewModel3.showStations(stations2);
                stationMapViewModel3.filterActions.accept(SearchEvent.UPDATE_STATIONS);
                return;
            default:
                this.owner.handleError((Throwable) obj);
                return;
        }
    }

    @Override // com.google.maps.android.clustering.ClusterManager.OnClusterItemClickListener
    public void onClusterItemClick(ClusterItem item) {
        Station station = (Station) item;
        StationMapViewModel this$0 = this.owner;
        this$0.getClass();
        Logger.debug("OnClusterItemClickListener");
        GoogleMap mapController = this$0.googleMap;
        LatLng position = station.getPosition();
        // The camera is centred on a point half of bottomPadding below the station on screen, so
        // the station sits that far above the centre; with bottomPadding 400, for example, it ends
        // up 200 px above the centre.
        int i2 = this$0.bottomPadding / 2;
        Projection projection = this$0.googleMap.getProjection();
        Point screenPoint = projection.toScreenLocation(position);
        mapController.animateCamera(CameraUpdateFactory.newLatLng(projection.fromScreenLocation(new Point(screenPoint.x, screenPoint.y + i2))));
        // Asks for the station's detail view, with the station and a true flag, through
        // stationDetailEvents.
        StationSelectEvent stationSelectEvent = new StationSelectEvent(MapAction.SHOW_DETAIL, station, true);
        this$0.stationDetailEvents.accept(stationSelectEvent);
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
    public boolean onMarkerClick(Marker marker) {
        StationMapViewModel this$0 = this.owner;
        this$0.getClass();
        Logger.debug("OnMarkerClickListener");
        // Hands the click to the cluster manager, whose answer tells the map whether the click was
        // consumed.
        return this$0.clusterManager.onMarkerClick(marker);
    }
}
