/*
 * Base for screens that show a Google map. onResume records whether location permission is
 * granted, onPause stops location updates, and onMapReady sets the map up. onMapReady places the
 * camera at the stored position or, when none is stored, at the bounds from mapController. It then
 * sets the idle listener, the raw style and a prompt for location permission. Subclasses must set
 * mapFragment and mapController before the map is ready, and viewModel must be a MapViewModel or
 * the casts throw.
 */
package app.presentation.tour2;

import android.Manifest;
import android.content.pm.PackageManager;

import app.map.MapViewModel;
import app.payment2.CameraPositionStore;
import app.presentation.navigation.BaseMenuActivity;
import app.presentation.ui.FilteredArrayList;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.OnMapReadyCallback;
import androidx.core.content.ContextCompat;
import logging.Logger;
import com.google.android.gms.maps.GoogleMap;
import prio.app.R;
import promotion.view.RecyclerDecoration;
import config.AppConfig;
import util.CameraUpdateBuilder;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MapStyleOptions;

public abstract class MapScreen extends BaseMenuActivity implements OnMapReadyCallback {
	public CameraPositionStore mapController;
	public GoogleMap googleMap;
	public SupportMapFragment mapFragment;


	@Override
	public void onResume() {
		super.onResume();

		MapViewModel mapViewModel = (MapViewModel) viewModel;

		// True only when both coarse and fine location are granted; with only one of them the flag
		// stays false.
		mapViewModel.locationEnabled = ContextCompat.checkSelfPermission(
			this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
			ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
	}

	@Override
	public final void onPause() {
		super.onPause();

		MapViewModel mapViewModel = (MapViewModel) viewModel;
		mapViewModel.stopLocationUpdates2();
	}

	@Override
	public final void onMapReady(GoogleMap googleMap) {
		this.googleMap = googleMap;

		// requireView throws if the fragment has no view at this point.
		mapFragment.requireView().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutHeightListener(this));

		CameraPosition cameraPosition = mapController.getSavedCameraPosition();
		if (cameraPosition == null) {
			// 16 dp converted to pixels, used as padding for the fallback bounds.
			int offset = AppConfig.dpToPx(16.0F);
			CameraUpdate bounds = mapController.getSpainBounds(offset);
			// A failed camera move is only logged, so the idle listener, style and permission
			// prompt below still get set.
			try {
				googleMap.moveCamera(bounds);
			} catch (Exception e) {
				Logger.error(e);
			}
		} else {
			CameraUpdate cameraUpdate = CameraUpdateBuilder.newCameraPosition(cameraPosition);
			try {
				googleMap.moveCamera(cameraUpdate);
			} catch (Exception e) {
				Logger.error(e);
			}
		}

		googleMap.setOnCameraIdleListener(new RecyclerDecoration(11, this, googleMap));

		googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style));

		FilteredArrayList permissions = new FilteredArrayList(5);
		permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
		permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
		uiObservables.showPicker(permissions, getString(R.string.map_screen_localization_permission), getString(R.string.map_screen_permission_description),
			new DispatchingCallback(1, this, googleMap));
	}
}
