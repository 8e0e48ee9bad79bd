/*
 * Handles the result of a location Task for a MapViewModel. A found location becomes
 * currentLocation and the camera focuses on it at zoom 16.5. Otherwise the view model's
 * defaultLocation is used, and the camera moves there at zoom 6.5. As an Rx Consumer, it also
 * hands each Disposable to the view model's addDisposable.
 */
package app.map;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import logging.Logger;

public final class CurrentLocationListener implements com.google.android.gms.tasks.OnCompleteListener, io.reactivex.functions.Consumer {
    public final MapViewModel viewModel;

    public CurrentLocationListener(MapViewModel mapViewModel) {
        this.viewModel = mapViewModel;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        MapViewModel viewModel = this.viewModel;
        // getResult() is read only after isSuccessful(), because reading it on a failed task
        // throws.
        if (task.isSuccessful() && task.getResult() != null) {
            viewModel.currentLocation = new LatLng(((Location) task.getResult()).getLatitude(), ((Location) task.getResult()).getLongitude());
            viewModel.focusCurrentLocation(16.5F, false, true);
        } else {
            Logger.log("Current location is null. Using defaults.");
            viewModel.shouldMoveCamera = true;
            viewModel.moveCamera(viewModel.currentLocation = viewModel.defaultLocation, 6.5F, false, null);
        }
    }

    @Override
    public void accept(Object obj) {
        this.viewModel.addDisposable((io.reactivex.disposables.Disposable) obj);
    }
}
