// Stand-in for Play services maps' proxy of the map delegate (IGoogleMapDelegate), over the in-memory
// map of the GoogleMap stand-in.
package delegates;

import android.os.IBinder;

public final class MapDelegateProxy extends remote.GoogleMapProxy {
    public MapDelegateProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 0);
    }
}
