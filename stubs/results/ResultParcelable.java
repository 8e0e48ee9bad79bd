// Stand-in for Play services' ObjectWrapper under the name app.maps.listeners.InfoWindowAdapterStub uses
// (see F2.d_2): the view an info-window adapter answers with.
package results;

public final class ResultParcelable extends F2.d_2 {
    public ResultParcelable(Object value) {
        super(value);
    }
}
