/*
 * A holder of a kind and a target, both fixed at construction; it does no work itself, so the
 * receiver casts target to the type the kind implies.
 */
package callbacks;

/**
 * The end of a camera animation of a map view model, handed to the map through
 * app.maps.listeners.CallbackStub, which acts on it by kind: 7 the base map view model takes up
 * following the user again, any other kind the station map view model.
 */
public class CancelableCallback {
    public final int kind;
    public final Object target;

    public CancelableCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
