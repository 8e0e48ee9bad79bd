/*
 * Re-clusters map markers when the camera settles at a new zoom level, for four map view model
 * types chosen by kind. Each branch casts the shared owner to its type and compares the stored
 * camera position's zoom with the map's current zoom. On a change, or when nothing is stored yet,
 * it stores the new position and asks that owner's cluster manager to cluster again. Panning
 * without zooming therefore leaves the clusters as they are.
 */
package app.menu;

import com.google.android.gms.maps.model.CameraPosition;

import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener;

public final class CameraPositionUpdater implements OnCameraIdleListener {
    public final int kind;
    public final app.map.MapViewModel owner;

    /**
     * kind must match the owner's real type: 0 for StationsMapViewModel, 1 for
     * TripPlannerViewModel, 2 for app.map2.MapViewModel, any other value for StationMapViewModel;
     * a mismatch throws ClassCastException on the first idle event.
     */
    public CameraPositionUpdater(app.map.MapViewModel owner, int itemType) {
        this.kind = itemType;
        this.owner = owner;
    }

    @Override
    public final void onCameraIdle() {
        switch (this.kind) {
            case 0: {
                StationsMapViewModel owner = (StationsMapViewModel) this.owner;

                CameraPosition cameraPosition = owner.lastCameraPosition;
                // Exact float comparison: with a stored zoom of 12.0, an idle at 12.0 after a pan
                // does nothing, while an idle at 13.0 stores the position and re-clusters.
                if (cameraPosition == null || cameraPosition.zoom != owner.googleMap.getCameraPosition().zoom) {
                    owner.lastCameraPosition = owner.googleMap.getCameraPosition();
                    owner.clusterManager.cluster();
                    return;
                }
                return;
            }
            case 1: {
                TripPlannerViewModel owner = (TripPlannerViewModel) this.owner;

                CameraPosition cameraPosition = owner.cameraPosition;
                if (cameraPosition == null || cameraPosition.zoom != owner.googleMap.getCameraPosition().zoom) {
                    owner.cameraPosition = owner.googleMap.getCameraPosition();
                    owner.mapView.cluster();
                    return;
                }
                return;
            }
            case 2: {
                app.map2.MapViewModel owner = (app.map2.MapViewModel) this.owner;

                CameraPosition cameraPosition = owner.cameraPosition;
                if (cameraPosition == null || cameraPosition.zoom != owner.googleMap.getCameraPosition().zoom) {
                    owner.cameraPosition = owner.googleMap.getCameraPosition();
                    owner.mapController.cluster();
                    return;
                }
                return;
            }
            default: {
                app.map.stations.StationMapViewModel owner = (app.map.stations.StationMapViewModel) this.owner;

                CameraPosition cameraPosition = owner.cameraPosition;
                if (cameraPosition == null || cameraPosition.zoom != owner.googleMap.getCameraPosition().zoom) {
                    owner.cameraPosition = owner.googleMap.getCameraPosition();
                    owner.clusterManager.cluster();
                    return;
                }
                return;
            }
        }
    }
}
