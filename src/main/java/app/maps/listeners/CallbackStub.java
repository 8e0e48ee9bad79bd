/*
 * Bridges Google Maps binder callbacks to app listeners. Each constructor stores one listener with
 * a type code from 0 to 6 and gives RemoteStub the matching maps interface descriptor.
 * handleTransaction switches on that code to read the request parcel, call the listener and fill
 * the reply. The cancelable callback handles codes 1 and 2 the same way, and every other type
 * handles only code 1; any other code returns false. Each dispatch that succeeds writes
 * no-exception to the reply before it returns true.
 */
package app.maps.listeners;

import binder.RemoteStub;
import com.google.android.gms.maps.GoogleMap;
import ipc.BinderInterfaces;
import ipc.ParcelUtils;
import remote.GoogleMapProxy;
import app.map.MapViewModel;
import app.map.stations.StationMapViewModel;
import app.maps.internal.MarkerDelegate;
import app.presentation.tour2.BaseMapActivity;
import app.presentation.tour2.MapScreen;
import callbacks.CancelableCallback;
import promotion.view.RecyclerDecoration;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class CallbackStub extends RemoteStub {
    /**
     * Selects the handleTransaction branch and is fixed by whichever constructor ran.
     */
    public final int type;
    /**
     * handleTransaction casts this to the class that type implies, so each constructor pairs the
     * two.
     */
    public final Object target;

    /**
     * Type 0 handles marker clicks.
     */
    public CallbackStub(MarkerClickListener markerClickListener) {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 2);
        this.type = 0;
        this.target = markerClickListener;
    }

    @Override // binder.RemoteStub
    public final boolean handleTransaction(int code, Parcel parcel1, Parcel parcel2) {
        switch (this.type) {
            case 0:
                if (code == 1) {
                    // Wraps the marker binder from the request in a MarkerDelegate, then asks the
                    // listener whether it consumed the click.
                    boolean handled = ((MarkerClickListener) target).onMarkerClick(new MarkerDelegate(BinderInterfaces.asRemoteInterface(parcel1.readStrongBinder())));
                    parcel2.writeNoException();
                    int flags = ParcelUtils.defaultFlags;
                    // The reply carries the listener's answer as an int: 1 when handled, 0
                    // otherwise.
                    parcel2.writeInt(handled ? 1 : 0);
                    return true;
                }
                return false;
            case 1:
                switch (code) {
                    case 1:
                        // With kind 7 the target is a MapViewModel, which stops following and
                        // restarts location updates. Any other kind is cast to
                        // StationMapViewModel, which resumes following.
                        switch (((CancelableCallback) target).kind) {
                            case 7:
                                ((MapViewModel) ((CancelableCallback) target).target).stopFollowingUser(false);
                                ((MapViewModel) ((CancelableCallback) target).target).startLocationUpdates();
                                break;
                            default:
                                ((StationMapViewModel) ((CancelableCallback) target).target).setFollowing(true);
                                break;
                        }
                        parcel2.writeNoException();
                        return true;
                    // Code 2 runs exactly the same branch as code 1, so both callback outcomes
                    // produce the same view-model change.
                    case 2:
                        switch (((CancelableCallback) target).kind) {
                            case 7:
                                ((MapViewModel) ((CancelableCallback) target).target).stopFollowingUser(false);
                                ((MapViewModel) ((CancelableCallback) target).target).startLocationUpdates();
                                break;
                            default:
                                ((StationMapViewModel) ((CancelableCallback) target).target).setFollowing(true);
                                break;
                        }
                        parcel2.writeNoException();
                        return true;
                    default:
                        return false;
                }
            case 2:
                if (code == 1) {
                    IBinder binder = parcel1.readStrongBinder();
                    GoogleMapProxy mapProxy;
                    // A null binder gives a null proxy, so the listener still receives a
                    // GoogleMap, but one that wraps null.
                    if (binder == null) {
                        mapProxy = null;
                    } else {
                        // Reuse a local delegate if one exists, otherwise wrap the remote binder
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                        mapProxy = localInterface instanceof GoogleMapProxy ? (GoogleMapProxy) localInterface
                                : new GoogleMapProxy(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 3);
                    }
                    ((MapReadyCallback) target).onMapReady(new GoogleMap(mapProxy));
                    parcel2.writeNoException();
                    return true;
                }
                return false;
            case 3:
                // Any code other than 1 is refused before the marker binder is read.
                if (code != 1) {
                    return false;
                }
                ((InfoWindowClickListener) target).onInfoWindowClick(new MarkerDelegate(BinderInterfaces.asRemoteInterface(parcel1.readStrongBinder())));
                parcel2.writeNoException();
                return true;
            case 4:
                if (code != 1) {
                    return false;
                }
                ((InfoWindowLongClickListener) target).onInfoWindowLongClick(new MarkerDelegate(BinderInterfaces.asRemoteInterface(parcel1.readStrongBinder())));
                parcel2.writeNoException();
                return true;
            case 5:
                if (code == 1) {
                    // With kind 10 the host is a BaseMapActivity whose mapManager gets the stored
                    // GoogleMap's camera position. Any other kind assumes a MapScreen and its
                    // mapController. The request parcel itself is not read.
                    switch (((RecyclerDecoration) target).kind) {
                        case 10:
                            ((BaseMapActivity) ((RecyclerDecoration) target).host).mapManager.update(((GoogleMap) ((RecyclerDecoration) target).argument).getCameraPosition());
                            break;
                        default:
                            ((MapScreen) ((RecyclerDecoration) target).host).mapController.update(((GoogleMap) ((RecyclerDecoration) target).argument).getCameraPosition());
                            break;
                    }
                    parcel2.writeNoException();
                    return true;
                }
                return false;
            default:
                // Type 6 lands here. No request data is read before onCameraIdle runs.
                if (code == 1) {
                    ((EventLogTask) target).onCameraIdle();
                    parcel2.writeNoException();
                    return true;
                }
                return false;
        }
    }

    /**
     * Type 1 handles cancelable camera callbacks.
     */
    public CallbackStub(CancelableCallback cancelableCallback) {
        super("com.google.android.gms.maps.internal.ICancelableCallback", 2);
        this.type = 1;
        this.target = cancelableCallback;
    }

    /**
     * Type 2 delivers the ready map.
     */
    public CallbackStub(MapReadyCallback mapReadyCallback) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 2);
        this.type = 2;
        this.target = mapReadyCallback;
    }

    /**
     * Type 3 handles info-window clicks.
     */
    public CallbackStub(InfoWindowClickListener infoWindowClickListener) {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener", 2);
        this.type = 3;
        this.target = infoWindowClickListener;
    }

    /**
     * Type 4 handles info-window long clicks.
     */
    public CallbackStub(InfoWindowLongClickListener infoWindowLongClickListener) {
        super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener", 2);
        this.type = 4;
        this.target = infoWindowLongClickListener;
    }

    /**
     * Type 5 is registered as the camera-move listener.
     */
    public CallbackStub(RecyclerDecoration recyclerDecoration) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener", 2);
        this.type = 5;
        this.target = recyclerDecoration;
    }

    /**
     * Type 6 is registered as the camera-idle listener.
     */
    public CallbackStub(EventLogTask eventLogTask) {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener", 2);
        this.type = 6;
        this.target = eventLogTask;
    }
}
