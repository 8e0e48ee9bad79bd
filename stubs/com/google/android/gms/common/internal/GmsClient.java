// Stand-in for com.google.android.gms.common.internal.GmsClient (Play services, a host these machines lack): a client
// bound to a Play services interface; the service is the one it was connected to.
package com.google.android.gms.common.internal;

import android.os.IInterface;

public class GmsClient<T extends IInterface> {
    private T service;

    /**
     * The service is taken directly here. The library binds to Play services and connects
     * asynchronously.
     */
    public void connect(T service) {
        this.service = service;
    }

    public boolean isConnected() {
        return service != null;
    }

    public T getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
