// Stand-in for com.google.android.gms.maps.GoogleMap (Play services maps, a host these machines lack): a map
// drawn nowhere that keeps its camera, markers and lines in memory. Camera moves apply at once (animations
// end at once too) and are followed by the camera-idle listener.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private int width;
    private int height;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private MapStyleOptions style;
    private OnCameraIdleListener cameraIdleListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnInfoWindowLongClickListener infoWindowLongClickListener;
    private IBinder cameraMoveStartedListener;
    private IBinder myLocationClickListener;

    /**
     * The map's delegate, as the app's own map code reaches it: calls sent through it run on this map
     * (6 animate the camera with a callback, 14 clear, 96 and 107 the camera-move-started and
     * my-location-click listeners, which get the app's callback binders).
     */
    public final remote.GoogleMapProxy delegate;

    private final Binder binder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code > LAST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            switch (code) {
                case 6:
                    CameraUpdate update = (CameraUpdate) F2.d_2.y(F2.d_2.x(data.readStrongBinder()));
                    IBinder callback = data.readStrongBinder();
                    moveCamera(update);
                    if (callback != null) {
                        call(callback, "com.google.android.gms.maps.internal.ICancelableCallback", 1, null);
                    }
                    break;
                case 14:
                    clear();
                    break;
                case 96:
                    cameraMoveStartedListener = data.readStrongBinder();
                    break;
                case 107:
                    myLocationClickListener = data.readStrongBinder();
                    break;
                default:
                    return false;
            }
            reply.writeNoException();
            return true;
        }
    };

    /** Calls one method of a callback binder the app handed over, with an optional int argument. */
    static void call(IBinder binder, String descriptor, int code, Integer argument) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            if (argument != null) {
                data.writeInt(argument);
            }
            binder.transact(code, data, reply, 0);
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /** Made by the SupportMapFragment stand-in with the size of its view in pixels. */
    GoogleMap(int width, int height) {
        setSize(width, height);
        delegate = new delegates.MapDelegateProxy(binder);
    }

    /**
     * A map over a delegate handed over by a binder: its calls through delegate go to that delegate,
     * its own methods to a new in-memory map.
     */
    public GoogleMap(remote.GoogleMapProxy delegate) {
        setSize(1, 1);
        this.delegate = delegate != null ? delegate : new delegates.MapDelegateProxy(binder);
    }

    void setSize(int width, int height) {
        this.width = Math.max(1, width);
        this.height = Math.max(1, height);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        if (cameraMoveStartedListener != null) {
            // Reason 3: a move the app asked for (1 would be the user's gesture).
            call(cameraMoveStartedListener, "com.google.android.gms.maps.internal.IOnCameraMoveStartedListener", 1, 3);
        }
        int innerWidth = width - paddingLeft - paddingRight;
        int innerHeight = height - paddingTop - paddingBottom;
        camera = update.move.apply(camera, Math.max(1, innerWidth), Math.max(1, innerHeight));
        // The idle listener runs inside moveCamera, before the call returns. The library calls it
        // later on the main thread, once the camera has stopped.
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * onFinish runs at once, inside this call. The library calls it only after the animation ends.
     */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    /**
     * durationMs is ignored, and the move still ends at once.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        animateCamera(update, callback);
    }

    public Projection getProjection() {
        return new Projection(camera, width, height);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    /**
     * The style is only kept and never parsed, so this always reports success. The library returns
     * false when the style can't be parsed.
     */
    public boolean setMapStyle(MapStyleOptions style) {
        this.style = style;
        return true;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** setOnCameraIdleListener, under the name the station map view model calls it by. */
    public void setCameraListener(OnCameraIdleListener listener) {
        setOnCameraIdleListener(listener);
    }

    /** setOnMarkerClickListener, under the name the station map view model calls it by. */
    public void setMarkerClickListener(OnMarkerClickListener listener) {
        setOnMarkerClickListener(listener);
    }

    /** setOnCameraIdleListener, under the name the stations screen's map view model calls it by. */
    public void setCameraIdleListener(OnCameraIdleListener listener) {
        setOnCameraIdleListener(listener);
    }

    /** setOnMarkerClickListener, under the name the stations screen's map view model calls it by. */
    public void setMarkerTapListener(OnMarkerClickListener listener) {
        setOnMarkerClickListener(listener);
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) {
        infoWindowLongClickListener = listener;
    }

    /** The markers on the map now, in the order they were added (what the user sees). */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /**
     * A user's tap on a marker: the marker click listener gets it, as on a device; gives whether
     * the listener took the tap.
     */
    public boolean tapMarker(Marker marker) {
        // When there is no listener, or the listener returns false, nothing further happens here.
        // The library then moves the camera to the marker and opens its info window.
        return markerClickListener != null && markers.contains(marker) && markerClickListener.onMarkerClick(marker);
    }
}
