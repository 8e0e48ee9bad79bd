// Stand-in for Play services maps' proxy of the map delegate (IGoogleMapDelegate) under the name the app's
// map-ready callback binder (app.maps.listeners.CallbackStub) uses.
package remote;

import android.os.IBinder;

public class GoogleMapProxy extends RemoteProxy {
    public GoogleMapProxy(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor);
    }
}
