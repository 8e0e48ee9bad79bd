// Stand-in for com.google.maps.android.clustering.Cluster (android-maps-utils; it needs Play services maps,
// which stay off the class path): items drawn as one marker.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
