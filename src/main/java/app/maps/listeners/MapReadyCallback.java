/*
 * Declares the callback that CallbackStub type 2 invokes with a GoogleMap wrapping the delivered
 * delegate.
 */
package app.maps.listeners;

import com.google.android.gms.maps.GoogleMap;

public interface MapReadyCallback {
    void onMapReady(GoogleMap mapController);
}
