// Stand-in for com.google.android.gms.maps.CameraUpdate (Play services maps, a host these machines lack): a
// move of the camera, worked out against the map's present camera and size when the map applies it.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    final Move move;

    /** The update as the app's own map code hands it to the map's delegate. */
    public final wrapping.WrappedObject wrapped = new wrapping.WrappedObject(this);

    CameraUpdate(Move move) {
        this.move = move;
    }
}
