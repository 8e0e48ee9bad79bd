package app.maps.listeners;

import mapcore.MapController;

public interface MapReadyCallback {
    void onMapReady(MapController mapController);
}
