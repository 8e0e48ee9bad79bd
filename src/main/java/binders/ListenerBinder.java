/*
 * Wraps a CurrentLocationListener and a kind in a MapEventStub and exposes the stub's binder
 * through IInterface.asBinder. The kind fixed at construction decides which map event the stub
 * forwards.
 */
package binders;

import android.os.IBinder;
import android.os.IInterface;

import app.map.CurrentLocationListener;
import app.maps.listeners.MapEventStub;

/**
 * The binder that carries the map's camera-move-started (kind 1) and my-location-click (kind 0)
 * calls to the map base's listener, under the name app.map.MapViewModel.onMapReady builds it by;
 * app.maps.listeners.MapEventStub does the work.
 */
public final class ListenerBinder implements IInterface {
    public final MapEventStub stub;

    public ListenerBinder(CurrentLocationListener listener, int kind) {
        this.stub = new MapEventStub(listener, kind);
    }

    @Override
    public IBinder asBinder() {
        return this.stub.asBinder();
    }
}
