/*
 * A Runnable that, when run, clears the trip planner's held route and asks it to load the route
 * for the stored origin, destination and waypoint. All points are fixed at construction, so the
 * request uses them as they were when it was posted.
 */
package app.tasks;

import app.menu.TripPlannerViewModel;

import com.google.android.gms.maps.model.LatLng;

/**
 * A route request posted for later; kind 1: the trip planner held a route when it was asked, so the
 * request is retried, the held route dropped, once the planner's swap (250 ms) has run.
 */
public final class DelayedAction implements Runnable {
    public final TripPlannerViewModel viewModel;
    public final LatLng origin;
    public final LatLng destination;
    public final LatLng wayPoint;
    public final int kind;

    public DelayedAction(TripPlannerViewModel viewModel, LatLng origin, LatLng destination, LatLng wayPoint, int kind) {
        this.viewModel = viewModel;
        this.origin = origin;
        this.destination = destination;
        this.wayPoint = wayPoint;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The route is cleared before the reload, so the planner starts the request with no route
        // held.
        viewModel.route = null;
        viewModel.loadRoute(origin, destination, wayPoint);
    }
}
