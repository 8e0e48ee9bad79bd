/*
 * Receives location updates for a MapViewModel. Each result first disposes the view model's
 * pending subscription and clears it, so that work stops once a real update arrives. The result is
 * then published to stationsSubject wrapped in Optional, and the latest position goes to
 * onNewLocation as a LatLng.
 */
package app.map;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

import prio.app.common.models.Optional;

import logging.Logger;

public final class LocationUpdateCallback extends com.google.android.gms.location.LocationCallback {
    public final MapViewModel viewModel;

    public LocationUpdateCallback(MapViewModel mapViewModel) {
        this.viewModel = mapViewModel;
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        Logger.log("onLocationResult()");
        MapViewModel mapViewModel = this.viewModel;
        io.reactivex.internal.observers.CallbackCompletableObserver subscription = mapViewModel.subscription;
        if (subscription != null) {
            io.reactivex.internal.disposables.DisposableHelper.dispose(subscription);
            // Nulling the field after disposing means later results skip this step.
            mapViewModel.subscription = null;
        }
        mapViewModel.stationsSubject.accept(Optional.of(result));
        mapViewModel.onNewLocation(new LatLng(result.getLastLocation().getLatitude(), result.getLastLocation().getLongitude()));
    }
}
