/*
 * Two static helpers with no shared state: setTag sends the station through the marker's delegate
 * as a binder request, and setView writes a layout id into the dialog builder's params. Each reads
 * a library field directly, so the casts to MarkerDelegateProxy and DialogParams must match the
 * runtime types or a ClassCastException results.
 */
package app.fenrotor.callbacks;

import mapdelegate.MarkerDelegate;
import mapdelegate.MarkerDelegateProxy;
import mapdelegate.ParcelHelper;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import appdialog.DialogParams;
import remote.RemoteObjectWrapper;
import binder.BaseBinderProxy;

/**
 * Holds what {@link FenroTorCallback} had copied from library internals, kept out of the build:
 * Play services maps' Marker.setTag (the station handed to the marker's delegate over its binder,
 * transaction 29, in kind 9's drawing of the stations) and AppCompat's AlertDialog.Builder.setView
 * (the rate-app dialog's layout id written into the builder's params, in kind 18). FenroTorCallback
 * calls Marker.setTag and AlertDialog.Builder.setView instead.
 */
final class FenroTorCallbackLibraryCases {

    /** Marker.setTag(station), as Play services maps does it. */
    static void setTag(com.google.android.gms.maps.model.Marker marker, Object station) {
                        // Hands the station to the marker delegate over its binder interface
                        try {
                            MarkerDelegate delegate = marker.delegate;
                            RemoteObjectWrapper wrapper = new RemoteObjectWrapper(station);
                            // The cast assumes the delegate is the binder proxy; any other
                            // implementation throws ClassCastException here.
                            BaseBinderProxy proxy = (MarkerDelegateProxy) delegate;
                            Parcel parcel = proxy.obtainRequest();
                            // The wrapped station must be in the parcel before transact, since
                            // transact sends whatever the parcel holds at that point.
                            ParcelHelper.writeObject(parcel, wrapper);
                            proxy.transact(parcel, 29);
                        } catch (RemoteException e) {
                            // RemoteException is checked; wrapping it in the unchecked
                            // RuntimeRemoteException lets setTag's callers skip a throws clause.
                            throw new RuntimeRemoteException(e);
                        }
    }

    /** AlertDialog.Builder.setView(layoutResId), as AppCompat does it. */
    static void setView(androidx.appcompat.app.AlertDialog.Builder builder) {
                    DialogParams dialogParams = (DialogParams) builder.params;
                    dialogParams.layoutResId = 2131558689;
    }
}
