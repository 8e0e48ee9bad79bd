/*
 * Has one method with no arguments, called when the map camera stops moving.
 */
package app.maps.listeners;

/**
 * What CallbackStub hands the map's camera-idle call to.
 */
public interface EventLogTask {
    void onCameraIdle();
}
