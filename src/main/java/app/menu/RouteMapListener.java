/*
 * Handles map clicks and route request results for TripPlannerViewModel. The cluster, cluster item
 * and marker click callbacks ignore kind. Clicking a different station stores it on the owner and
 * calls requestRoute with origin, selectedPoint and the station's position. accept does use kind:
 * kind 3 receives the suggested station result of ButtonClickListener's request and stores its
 * route and station. Kind 5 receives points that replace polylinePoints, and kinds 4, 6 and any
 * other value pass a Throwable to handleError.
 */
package app.menu;

import android.util.Pair;

import app.events2.SearchEvent;

import com.google.maps.android.clustering.ClusterManager.OnClusterClickListener;
import com.google.maps.android.clustering.ClusterManager.OnClusterItemClickListener;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.CameraUpdateFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import logging.Logger;

import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener;

import com.google.android.gms.maps.model.LatLngBounds.Builder;
import com.google.android.gms.maps.model.Marker;

import prio.app.domain.models.Station;
import prio.app.domain.models.StationWithRoute;

import io.reactivex.functions.Consumer;

import app.event.ScreenComponent;

public final class RouteMapListener
        implements OnMarkerClickListener, OnClusterClickListener, OnClusterItemClickListener, Consumer {
    public final int kind;
    public final TripPlannerViewModel owner;

    public RouteMapListener(TripPlannerViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClusterClick(Cluster cluster) {
        app.map.MapViewModel owner = this.owner;
        owner.getClass();
        Logger.debug("OnClusterClickListener > size of %s", cluster.getSize());

        // The bounds cover every item in the cluster, and animateCamera then frames them with
        // paddingPx of margin.
        Builder builder = new Builder();

        for (ClusterItem item : (Collection<ClusterItem>) cluster.getItems()) {
            LatLng position = item.getPosition();
            builder.include(position);
        }

        int paddingPx = owner.paddingPx;
        owner.googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), paddingPx));
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 3 -> {
                TripPlannerViewModel owner = (TripPlannerViewModel) this.owner;

                // The result is a Pair: first a StationWithRoute holding the route and the chosen
                // station, second the list of stations to show.
                owner.route = ((StationWithRoute) ((Pair) obj).first).getRoute();
                owner.station = ((StationWithRoute) ((Pair) obj).first).getStation();

                ((List) ((Pair) obj).second).add(owner.station);
                List objects = (List) ((Pair) obj).second;

                if (objects != null) {
                    ClusterManager mapView = owner.mapView;
                    if (mapView != null) {
                        // Existing cluster items are cleared first, so a repeated request replaces
                        // the markers instead of stacking them.
                        mapView.clearItems();
                        owner.mapView.addItems(objects);
                        owner.mapView.cluster();
                    }
                }

                // Bound views are notified even when mapView is null and no markers changed.
                owner.notifyPropertyChanged(240);

                ScreenComponent screenComponent = new ScreenComponent();
                // A new ScreenComponent goes out on routeEvent only after route, station and
                // markers are updated.
                owner.routeEvent.accept(screenComponent);
                return;
            }
            case 4 -> {
                Throwable obj1 = (Throwable) obj;

                TripPlannerViewModel owner = (TripPlannerViewModel) this.owner;
                owner.handleError(obj1);
                return;
            }
            case 5 -> {
                List list = (List) obj;

                TripPlannerViewModel owner = (TripPlannerViewModel) this.owner;
                owner.getClass();
                
                // Sorts in place by natural order, so every element must be Comparable.
                Collections.sort(list);

                ArrayList polylinePoints = owner.polylinePoints;
                // Clearing and then adding keeps the same polylinePoints instance, so anything
                // holding a reference to it sees the new points.
                polylinePoints.clear();
                polylinePoints.addAll(list);

                // UPDATE_FILTERS is sent on loadingEvent once the points are stored.
                owner.loadingEvent.accept(SearchEvent.UPDATE_FILTERS);
                return;
            }
            case 6 -> {
                Throwable obj1 = (Throwable) obj;

                TripPlannerViewModel owner = (TripPlannerViewModel) this.owner;
                owner.handleError(obj1);
                return;
            }
            default -> {
                Throwable obj1 = (Throwable) obj;

                TripPlannerViewModel owner = (TripPlannerViewModel) this.owner;

                owner.handleError(obj1);
                return;
            }
        }
    }

    @Override
    public final void onClusterItemClick(ClusterItem item) {
        Station station = (Station) item;

        TripPlannerViewModel owner = this.owner;
        owner.getClass();

        Logger.debug("OnClusterItemClickListener");

        Station oldStation = owner.station;
        Station newStation = station;

        // Clicking the station already selected does nothing, which avoids a duplicate route
        // request; with no station selected, equals(null) is false, so the first click always
        // requests.
        if (!newStation.equals(oldStation)) {
            owner.station = newStation;

            LatLng origin = owner.origin;
            LatLng selectedPoint = owner.selectedPoint;

            owner.requestRoute(origin, selectedPoint, station.getPosition());
        }
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        TripPlannerViewModel owner = this.owner;
        owner.getClass();

        Logger.debug("OnMarkerClickListener");

        // The return value tells the map whether the cluster manager consumed the click.
        return owner.mapView.onMarkerClick(marker);
    }
}
