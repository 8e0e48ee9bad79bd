/*
 * Adds only a constructor to CancelableCallback, so kind and target pass through unchanged and
 * CallbackStub does the work.
 */
package callbacks;

/**
 * The end-of-camera-animation callback of the station map view model under the name it builds
 * it by (kind 22): a CancelableCallback, so app.maps.listeners.CallbackStub hands the end of the
 * animation to StationMapViewModel.setFollowing(true).
 */
public class MapCallbackHandler extends CancelableCallback {

    public MapCallbackHandler(int kind, Object target) {
        super(kind, target);
    }
}
