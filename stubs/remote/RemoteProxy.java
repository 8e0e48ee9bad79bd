// Stand-in for Play services maps' base binder proxy under the name app/map/MapViewModel uses (see I2.a_2).
package remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy extends I2.a_2 {
    public RemoteProxy(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }

    public final Parcel obtainParcel() {
        return c();
    }

    public final void transact(Parcel data, int code) throws RemoteException {
        x(data, code);
    }
}
