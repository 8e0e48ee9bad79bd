/*
 * Declares the callback that CallbackStub type 3 invokes with the clicked marker.
 */
package app.maps.listeners;

import app.maps.internal.MarkerDelegate;

public interface InfoWindowClickListener {
    void onInfoWindowClick(MarkerDelegate markerDelegate);
}
