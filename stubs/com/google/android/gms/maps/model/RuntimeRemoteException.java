// Stand-in for com.google.android.gms.maps.model.RuntimeRemoteException (Play services maps, a host these
// machines lack): a RemoteException of the maps service, rethrown unchecked.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
