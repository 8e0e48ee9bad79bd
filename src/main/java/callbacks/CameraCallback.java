/*
 * Adds only a constructor to CancelableCallback and stores kind and target unchanged; CallbackStub
 * picks the handling from the kind.
 */
package callbacks;

/**
 * The end-of-camera-animation callback of a map view model under the name app.map.MapViewModel
 * gives it (its callback field and moveCamera's argument): a CancelableCallback, so
 * app.maps.listeners.CallbackStub hands it on by kind (7 for the base map view model).
 */
public class CameraCallback extends CancelableCallback {

    public CameraCallback(int kind, Object target) {
        super(kind, target);
    }
}
