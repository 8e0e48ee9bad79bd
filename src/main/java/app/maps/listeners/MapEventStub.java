/*
 * Relays two maps binder callbacks to the view model held by a CurrentLocationListener.
 * Constructor value 1 registers as the camera-move-started listener, and any other value as the
 * my-location-click listener. handleTransaction branches on that same value, handles only code 1
 * and replies with no exception.
 */
package app.maps.listeners;

import binder.RemoteStub;
import ipc.ParcelUtils;
import app.map.CurrentLocationListener;

import android.location.Location;
import android.os.Parcel;

public final class MapEventStub extends RemoteStub {
    /**
     * Chooses both the registered descriptor and the transaction branch.
     */
    public final int type;
    public final CurrentLocationListener listener;

    public MapEventStub(CurrentLocationListener currentLocationListener, int i) {
        super(i == 1 ? "com.google.android.gms.maps.internal.IOnCameraMoveStartedListener" : "com.google.android.gms.maps.internal.IOnMyLocationClickListener", 2);
        this.type = i;
        this.listener = currentLocationListener;
    }

    @Override // binder.RemoteStub
    public final boolean handleTransaction(int i, Parcel parcel1, Parcel parcel2) {
        switch (this.type) {
            case 0:
                if (i == 1) {
                    // The Location is read from the request, but following stops whatever location
                    // arrives.
                    Location location = (Location) ParcelUtils.readParcelable(parcel1, Location.CREATOR);
                    // Passes false here, while the camera branch passes true.
                    this.listener.viewModel.stopFollowingUser(false);
                    parcel2.writeNoException();
                    return true;
                }
                return false;
            default:
                if (i == 1) {
                    // Only an int equal to 1 stops following; any other value changes nothing, yet
                    // the call is still acknowledged.
                    if (parcel1.readInt() == 1) {
                        this.listener.viewModel.stopFollowingUser(true);
                    }
                    parcel2.writeNoException();
                    return true;
                }
                return false;
        }
    }
}
