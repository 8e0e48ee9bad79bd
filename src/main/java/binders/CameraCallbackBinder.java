/*
 * Wraps a CancelableCallback in a CallbackStub and exposes it as an IInterface, so asBinder hands
 * out the stub's binder and the callback can travel across a binder boundary.
 */
package binders;

import android.os.IBinder;
import android.os.IInterface;

import app.maps.listeners.CallbackStub;

import callbacks.CancelableCallback;

/**
 * The binder that carries the end of an animated camera move back to the map base
 * (app.map.MapViewModel.moveCamera hands it to the map with the camera update), under the name the
 * map base builds it by; app.maps.listeners.CallbackStub does the work.
 */
public final class CameraCallbackBinder implements IInterface {
    public final CallbackStub stub;

    public CameraCallbackBinder(CancelableCallback callback) {
        this.stub = new CallbackStub(callback);
    }

    @Override
    public IBinder asBinder() {
        return this.stub.asBinder();
    }
}
