// Stand-in for Play services maps' binder-to-interface helper the app's callback binders use: the marker
// delegate a binder stands for.
package ipc;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderInterfaces {
    private BinderInterfaces() {
    }

    public static N2.j_2 asRemoteInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        return local instanceof N2.j_2 ? (N2.j_2) local : new N2.h_2(binder);
    }
}
