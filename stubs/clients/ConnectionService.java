// Stand-in for the binder proxy of a Play services service (its real name is not public; the app names it
// clients.ConnectionService): the remote binder and the interface descriptor that calls on it are written with.
package clients;

import android.os.IBinder;
import android.os.IInterface;

public class ConnectionService implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public ConnectionService(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
