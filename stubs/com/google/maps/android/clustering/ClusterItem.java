// Stand-in for com.google.maps.android.clustering.ClusterItem (android-maps-utils; it needs Play services maps,
// which stay off the class path): an item that the ClusterManager stand-in puts on the map.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
