// Stand-in for com.google.android.gms.maps.model.Polyline (Play services maps, a host these machines lack): a
// line of the in-memory GoogleMap stand-in; remove() takes it off its map.
package com.google.android.gms.maps.model;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polyline {
    private final Collection<Polyline> owner;
    private List<LatLng> points;
    private int color;
    private float width;

    /** The line's delegate, as the app's own route code reaches it: 4 gives the points. */
    public final N2.a_2 a = new N2.a_2(new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 4) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
            reply.writeNoException();
            reply.writeTypedList(points);
            return true;
        }
    }, "com.google.android.gms.maps.model.internal.IPolylineDelegate");

    /** Made by the GoogleMap stand-in; owner is the map's list of lines. */
    public Polyline(PolylineOptions options, Collection<Polyline> owner) {
        this.owner = owner;
        points = new ArrayList<>(options.points);
        color = options.color;
        width = options.width;
    }

    /**
     * A copy taken without any service call, so unlike the real Polyline it never throws
     * RuntimeRemoteException.
     */
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public void remove() {
        owner.remove(this);
    }
}
