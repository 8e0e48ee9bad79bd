// Stand-in for Play services' ObjectWrapper under the name app/map/MapViewModel uses (see F2.d_2): what a
// CameraUpdate hands to the map delegate.
package wrapping;

public final class WrappedObject extends F2.d_2 {
    public WrappedObject(Object value) {
        super(value);
    }
}
