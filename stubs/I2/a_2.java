// Stand-in for Play services maps' base binder proxy (an internal class of the library, unnamed in its API):
// a delegate on the far side of a binder. Here the far side is an in-memory Binder of the map stand-ins, so a
// transaction runs at once in this process.
package I2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public a_2(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new request parcel, headed by the interface's descriptor. */
    public final Parcel c() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the request and gives back the reply, positioned after its exception header. */
    public final Parcel b(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.setDataPosition(0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /** Sends the request when no answer is read. */
    public final void x(Parcel data, int code) throws RemoteException {
        b(data, code).recycle();
    }
}
