/*
 * Handles clicks for several trip planner buttons, with kind choosing the action. The actions are:
 * start the drive to the chosen station, emit true or false on errorEvent, request a suggested
 * station between origin and selected point, fit the camera to the route, or take the origin from
 * the marker. Every branch reads and writes state on the shared TripPlannerViewModel, so each
 * button works only once the owner holds the fields its branch needs. The kind 2 request sends its
 * result and errors to RouteMapListener kinds 3 and 4, which store the route and station back on
 * the same owner.
 */
package app.menu;

import android.view.View;

import api.StationsApiClient;

import apihandlers.ApiResponseHandler;

import app.payment2.CallbackAdapter;
import app.payment2.StationListMapper;
import app.payment2.StationRepository;

import com.google.android.gms.maps.model.LatLng;

import app.data.response.SuggestedStationResponse;

import io.reactivex.Single;

import mappers.ResultMapper;

import prio.app.R;

import retrofit2.Response;


import app.event.BooleanEvent;
import app.event.LocationEvent;


public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final TripPlannerViewModel owner;

    public ButtonClickListener(TripPlannerViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 4 have their own branches; any other value falls to the default branch.
        switch (this.kind) {
            case 0 -> {
                TripPlannerViewModel owner = this.owner;

                // Origin, selected point and station must all be set, so the drive can start only
                // after a station has been stored on the owner; otherwise the click does nothing.
                if (owner.origin != null && owner.selectedPoint != null && owner.station != null) {
                    owner.analytics.tracker.logEvent("DRIVE_TO_ORIGIN_PLANNER");
                    LatLng latLng = owner.station.getPosition();
                    String title = owner.station.getName();
                    LocationEvent locationEvent = new LocationEvent();

                    locationEvent.latLng = latLng;
                    locationEvent.title = title;

                    // Subscribers of clearEvent receive the station's position and name as the
                    // drive target.
                    owner.clearEvent.accept(locationEvent);
                    return;
                }
                return;
            }
            case 1 -> {
                TripPlannerViewModel owner = this.owner;
                // Throws NullPointerException here if owner is null, before any event is sent.
                owner.getClass();

                BooleanEvent booleanEvent = new BooleanEvent(true);

                owner.errorEvent.accept(booleanEvent);

                return;
            }
            case 2 -> {
                TripPlannerViewModel owner = this.owner;

                // Precondition: origin and selectedPoint are non-null, since their latitude and
                // longitude are read directly.
                double originLat = owner.origin.latitude;
                LatLng origin = owner.origin;

                double destLat = owner.selectedPoint.latitude;
                LatLng destPoint = owner.selectedPoint;

                String fuelId = owner.filter.getId();
                StationRepository repository = owner.routeProvider;

                StationsApiClient apiClient = repository.apiClient;
                // Coordinates go to the service as decimal strings, for example a latitude of 64.1
                // becomes "64.1", together with the id of the current fuel filter.
                String originLatitude = String.valueOf(originLat);
                String originLongitude = String.valueOf(origin.longitude);
                String destLatitude = String.valueOf(destLat);
                String destLongitude = String.valueOf(destPoint.longitude);
                Single<Response<SuggestedStationResponse>> request = apiClient.service.suggested(originLatitude, originLongitude, destLatitude, destLongitude, fuelId);
                // Each response passes through ApiResponseHandler and then ResultMapper before any
                // station mapping.
                Single checkedRequest = request.map(new ApiResponseHandler(0, apiClient));
                ResultMapper resultMapper = new ResultMapper(12);
                // From here on the chain runs on the io scheduler, so the StationListMapper step
                // does not run on the thread that delivered the response.
                Single mapped = new io.reactivex.internal.operators.single.SingleMap(checkedRequest, resultMapper).observeOn(io.reactivex.schedulers.Schedulers.io());

                StationListMapper stationListMapper = new StationListMapper(repository, 2);

                CallbackAdapter adapter = new CallbackAdapter(4, stationListMapper);
                Single chained = new io.reactivex.internal.operators.single.SingleMap(mapped, adapter);

                // The owner's createRefreshListener() result is applied to the chain before it
                // switches to the main thread, where both RouteMapListener callbacks then run.
                Single source1 = (Single) owner.createRefreshListener().apply(chained);
                Single singleSource = source1.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

                RouteMapListener onSuccess = new RouteMapListener(owner, 3);
                RouteMapListener onError = new RouteMapListener(owner, 4);
                // Success goes to RouteMapListener kind 3, which expects a Pair of a
                // StationWithRoute and a station list; failure goes to kind 4, which calls
                // handleError.
                singleSource.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(onSuccess, onError));

                return;
            }
            case 3 -> {
                TripPlannerViewModel owner = this.owner;

                owner.fitCameraToRoute();

                return;
            }
            case 4 -> {
                TripPlannerViewModel owner = this.owner;
                owner.getClass();

                // Emits false, the opposite of kind 1's true, on the same errorEvent.
                BooleanEvent booleanEvent = new BooleanEvent(false);

                owner.errorEvent.accept(booleanEvent);

                return;
            }
            default -> {
                TripPlannerViewModel owner = this.owner;

                // The marker position becomes the new origin and the title switches to the
                // drive-to text; the three property notifications let bound views reread the
                // changed values.
                owner.origin = owner.getMarkerPosition();
                owner.screenTitle = owner.resourceProvider.getString(R.string.title_drive_to);
                owner.notifyPropertyChanged(192);
                owner.notifyPropertyChanged(182);
                owner.notifyPropertyChanged(181);

                return;
            }
        }
    }
}
