// Stand-in for com.google.android.gms.maps.model.Marker (Play services maps, a host these machines lack): a
// marker of the in-memory GoogleMap stand-in; remove() takes it off its map.
package com.google.android.gms.maps.model;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Collection;

public final class Marker {
    private final Collection<Marker> owner;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private String snippet;
    private boolean visible;
    private float zIndex;
    private Object tag;

    /**
     * The marker's delegate, as the app's own marker code reaches it: 1 remove, 3 and 4 set and get
     * the position, 5 and 6 the title, 14 visibility, 27 the z-index.
     */
    public final N2.h_2 a = new N2.h_2(new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code > LAST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
            switch (code) {
                case 1:
                    remove();
                    reply.writeNoException();
                    return true;
                case 3:
                    setPosition(N2.d_2.a(data, LatLng.CREATOR));
                    reply.writeNoException();
                    return true;
                case 4:
                    reply.writeNoException();
                    N2.d_2.b(reply, position);
                    return true;
                case 5:
                    setTitle(data.readString());
                    reply.writeNoException();
                    return true;
                case 6:
                    reply.writeNoException();
                    reply.writeString(title);
                    return true;
                case 14:
                    setVisible(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 27:
                    setZIndex(data.readFloat());
                    reply.writeNoException();
                    return true;
                default:
                    return false;
            }
        }
    });

    /** Made by the GoogleMap stand-in; owner is the map's list of markers. */
    public Marker(MarkerOptions options, Collection<Marker> owner) {
        // The options' anchor is not copied; the real Marker draws its icon at that anchor.
        this.owner = owner;
        position = options.position;
        icon = options.icon;
        title = options.title;
        snippet = options.snippet;
        visible = options.visible;
        zIndex = options.zIndex;
    }

    /**
     * Accessors here only touch fields and never throw RuntimeRemoteException, which the real
     * Marker's calls to its delegate may.
     */
    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        owner.remove(this);
    }
}
