// Stand-in for com.google.android.gms.maps.UiSettings (Play services maps, a host these machines lack): the
// switches of the map's own controls, kept for the GoogleMap stand-in, which draws no controls.
package com.google.android.gms.maps;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public final class UiSettings {
    private boolean mapToolbarEnabled = true;
    private boolean myLocationButtonEnabled = true;
    private boolean zoomControlsEnabled;
    private boolean compassEnabled = true;

    private boolean scrollGesturesEnabled = true;
    private boolean zoomGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private boolean rotateGesturesEnabled = true;

    /**
     * The settings' delegate, as the app's own map code reaches it: each call carries one flag (1 zoom
     * controls, 2 compass, 3 my-location button, 4 scroll, 5 zoom, 6 tilt and 7 rotate gestures, 18 map
     * toolbar).
     */
    public final delegates.UiSettingsProxy payload = new delegates.UiSettingsProxy(new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code > LAST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
            boolean enabled = data.readInt() != 0;
            switch (code) {
                case 1:
                    zoomControlsEnabled = enabled;
                    break;
                case 2:
                    compassEnabled = enabled;
                    break;
                case 3:
                    myLocationButtonEnabled = enabled;
                    break;
                case 4:
                    scrollGesturesEnabled = enabled;
                    break;
                case 5:
                    zoomGesturesEnabled = enabled;
                    break;
                case 6:
                    tiltGesturesEnabled = enabled;
                    break;
                case 7:
                    rotateGesturesEnabled = enabled;
                    break;
                case 18:
                    mapToolbarEnabled = enabled;
                    break;
                default:
                    return false;
            }
            reply.writeNoException();
            return true;
        }
    });

    UiSettings() {
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGesturesEnabled;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGesturesEnabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public boolean isMapToolbarEnabled() {
        return mapToolbarEnabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }
}
