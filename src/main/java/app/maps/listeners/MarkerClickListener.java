/*
 * Declares the marker-click callback; CallbackStub writes its boolean answer into the reply as 1
 * or 0.
 */
package app.maps.listeners;

import app.maps.internal.MarkerDelegate;

public interface MarkerClickListener {
    boolean onMarkerClick(MarkerDelegate markerDelegate);
}
