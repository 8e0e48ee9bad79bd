// Stand-in for Play services maps' proxy of a marker delegate (IMarkerDelegate) over its binder.
package N2;

import android.os.IBinder;

public final class h_2 extends I2.a_2 implements j_2 {
    public h_2(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 0);
    }
}
