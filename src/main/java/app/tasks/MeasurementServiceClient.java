/*
 * Connects a client, through its base class, to a remote measurement service. It supplies the
 * minimum service version, the interface descriptor and the start action. It also turns the
 * returned binder into a service interface: the in-process object when it already implements the
 * interface, and a proxy otherwise.
 */
package app.tasks;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import client.BaseClient;
import client.ClientCallbacks;
import client.ConnectionListener;
import client.FailureListener;
import com.google.android.gms.common.e_2;

public final class MeasurementServiceClient extends BaseClient {

    public MeasurementServiceClient(Context context, Looper looper, ClientCallbacks callbacks, e_2 onConnectionFailedListener,
                                    int clientVersion, ConnectionListener connectionListener,
                                    FailureListener failureListener, String str) {
        super(context, looper, callbacks, onConnectionFailedListener, clientVersion, connectionListener,
                failureListener, str);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields null rather than a proxy that wraps nothing.
        if (binder == null) {
            return null;
        }

        // queryLocalInterface returns an object only when the service lives in this process; in
        // every other case calls go through the proxy.
        IInterface iInterface = binder.queryLocalInterface(getServiceDescriptor());
        if (!(iInterface instanceof MeasurementServiceInterface)) {
            iInterface = new MeasurementServiceProxy(binder);
        }
        return iInterface;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }
}
