package app.tasks;

import app.menu.TripPlannerViewModel;

import com.google.android.gms.maps.model.LatLng;

/**
 * A route drawing posted for later; kind 1: the trip planner already holds the route through the
 * station (the suggested station's), so it is drawn once the planner's swap (250 ms) has run.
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
        viewModel.drawRoute(origin, destination, wayPoint, viewModel.route);
    }
}
