/*
 * Sets up the Google map once it is ready. The camera moves to the position saved in mapManager,
 * or to CameraPositionStore's default bounds when nothing is saved. Then the camera idle listener
 * and the raw map style are installed. Last, uiObservables is asked to show a picker for both
 * location permissions. The answer goes to DispatchingCallback kind 0 with this map, which sets up
 * clustering and passes the result to MapViewModel.onMapReady. onPause stops the view model's
 * location updates.
 */
package app.presentation.tour2;

import app.events.MessagePresenter;
import logging.Logger;
import app.map.MapViewModel;
import app.payment2.CameraPositionStore;
import app.payments.PaymentMethodsIntents;
import app.presentation.ui.FilteredArrayList;

import promotion.view.RecyclerDecoration;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MapStyleOptions;

import prio.app.R;

public abstract class BaseMapActivity extends BaseToolbarActivity implements com.google.android.gms.maps.OnMapReadyCallback {
    public CameraPositionStore mapManager;

    @Override
    public final void onMapReady(final com.google.android.gms.maps.GoogleMap map) {
        final CameraPositionStore mgr = mapManager;
        // getClass() throws NullPointerException here when mapManager was never set, so a missing
        // store fails before the map is touched.
        mgr.getClass();

        CameraPosition saved = mgr.getSavedCameraPosition();
        com.google.android.gms.maps.CameraUpdate update = null;
        if (saved == null) {
            int zoom = PaymentMethodsIntents.dpToPx(16.0f, this);
            update = CameraPositionStore.getDefaultBounds(zoom);
        } else {
            com.google.android.gms.maps.CameraUpdate update2 = com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(saved);
            update = update2;
        }

        // A failed camera move is only logged, so the idle listener, the style and the permission
        // request below still run.
        try {
            map.moveCamera(update);
        } catch (Exception e) {
            Logger.e(e);
        }

        map.setOnCameraIdleListener(new RecyclerDecoration(10, this, map));
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style));

        MessagePresenter ui = this.uiObservables;
        FilteredArrayList permissions = new FilteredArrayList(4);
        permissions.add("android.permission.ACCESS_FINE_LOCATION");
        permissions.add("android.permission.ACCESS_COARSE_LOCATION");
        ui.showPicker(permissions, getString(R.string.permission_request_title), getString(R.string.permission_request_allow), new DispatchingCallback(0, this, map));
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((MapViewModel) this.viewModel).stopLocationUpdates2();
    }
}
