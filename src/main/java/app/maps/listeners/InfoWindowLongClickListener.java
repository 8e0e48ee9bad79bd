/*
 * Declares the callback that CallbackStub type 4 invokes with the long-clicked marker.
 */
package app.maps.listeners;

import app.maps.internal.MarkerDelegate;

public interface InfoWindowLongClickListener {
    void onInfoWindowLongClick(MarkerDelegate markerDelegate);
}
