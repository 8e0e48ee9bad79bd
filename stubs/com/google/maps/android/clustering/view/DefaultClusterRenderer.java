// Stand-in for com.google.maps.android.clustering.view.DefaultClusterRenderer (android-maps-utils; it needs
// Play services maps, which stay off the class path): the ClusterManager stand-in asks its renderer to
// dress each marker before it is added, one hook for single items and one for groups, and hands a click on
// a marker to the renderer's cluster or item listener.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

public class DefaultClusterRenderer<T extends ClusterItem> {
    // The click listeners, as the app's own map code reaches them.
    public ClusterManager.OnClusterClickListener<T> clusterClickListener;
    public ClusterManager.OnClusterItemClickListener<T> clusterItemClickListener;

    /**
     * The arguments are ignored and both hooks leave the options as given, whereas the library's
     * renderer paints a cluster's size onto its icon.
     */
    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
    }

    public void setOnClusterClickListener(ClusterManager.OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener) {
        clusterItemClickListener = listener;
    }

    public void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    public void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
    }
}
