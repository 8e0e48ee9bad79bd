/*
 * Handles binder transactions for two maps interfaces chosen by the constructor's int. A value of
 * 1 registers as the info-window adapter, and any other value as the marker-drag listener. Each
 * handled call reads the marker binder, wraps it in a MarkerDelegate and looks it up in the
 * HashMap held in CallbackHolder.second. Type 0 answers codes 1 to 3 with a bare no-exception
 * reply. Other types answer codes 1 and 2 with a ResultParcelable holding null.
 */
package app.maps.listeners;

import binder.RemoteStub;
import ipc.BinderInterfaces;
import ipc.ParcelUtils;
import results.ResultParcelable;
import app.maps.internal.MarkerDelegate;
import app.support.CallbackHolder;

import android.os.Parcel;

import java.util.HashMap;

public final class InfoWindowAdapterStub extends RemoteStub {
    /**
     * Picks both the descriptor given to RemoteStub and the handleTransaction branch.
     */
    public final int type;
    /**
     * Its second field must hold a HashMap, since every handled transaction casts it to one.
     */
    public final CallbackHolder holder;

    public InfoWindowAdapterStub(CallbackHolder callbackHolder, int i) {
        // Any value other than 1, including 0, registers under the marker-drag descriptor.
        super(i == 1 ? "com.google.android.gms.maps.internal.IInfoWindowAdapter" : "com.google.android.gms.maps.internal.IOnMarkerDragListener", 2);
        this.type = i;
        this.holder = callbackHolder;
    }

    @Override // binder.RemoteStub
    public final boolean handleTransaction(int code, Parcel parcel1, Parcel parcel2) {
        switch (this.type) {
            case 0:
                // Codes 1 to 3 are handled identically; any other code returns false, so the call
                // is left unhandled.
                switch (code) {
                    case 1:
                        MarkerDelegate markerDelegate = new MarkerDelegate(BinderInterfaces.asRemoteInterface(parcel1.readStrongBinder()));
                        ((HashMap) holder.second).get(markerDelegate);
                        parcel2.writeNoException();
                        return true;
                    case 2:
                        MarkerDelegate markerDelegate2 = new MarkerDelegate(BinderInterfaces.asRemoteInterface(parcel1.readStrongBinder()));
                        ((HashMap) holder.second).get(markerDelegate2);
                        parcel2.writeNoException();
                        return true;
                    case 3:
                        MarkerDelegate markerDelegate3 = new MarkerDelegate(BinderInterfaces.asRemoteInterface(parcel1.readStrongBinder()));
                        ((HashMap) holder.second).get(markerDelegate3);
                        parcel2.writeNoException();
                        return true;
                    default:
                        return false;
                }
            // Covers every type except 0 and handles only codes 1 and 2.
            default:
                switch (code) {
                    case 1:
                        MarkerDelegate markerDelegate4 = new MarkerDelegate(BinderInterfaces.asRemoteInterface(parcel1.readStrongBinder()));
                        ((HashMap) holder.second).get(markerDelegate4);
                        // The result object wraps null and follows the no-exception header,
                        // because binder replies put the status header before any payload.
                        ResultParcelable result = new ResultParcelable(null);
                        parcel2.writeNoException();
                        ParcelUtils.writeObject(parcel2, result);
                        return true;
                    case 2:
                        MarkerDelegate markerDelegate5 = new MarkerDelegate(BinderInterfaces.asRemoteInterface(parcel1.readStrongBinder()));
                        ((HashMap) holder.second).get(markerDelegate5);
                        ResultParcelable result2 = new ResultParcelable(null);
                        parcel2.writeNoException();
                        ParcelUtils.writeObject(parcel2, result2);
                        return true;
                    default:
                        return false;
                }
        }
    }
}
