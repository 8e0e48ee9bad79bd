// Stand-in for com.google.maps.android.clustering.ClusterManager (android-maps-utils; it needs Play services
// maps, which stay off the class path): groups the items whose screen points fall into the same square of
// CELL pixels at the map's present zoom; a group of MIN_CLUSTER_SIZE or more is drawn as one marker,
// smaller groups as one marker per item. Marker clicks reach the cluster and item listeners (which the
// app implements as void: a click that reaches a listener counts as handled).
package com.google.maps.android.clustering;

import android.content.Context;
import android.graphics.Point;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
    static final int CELL = 100;
    static final int MIN_CLUSTER_SIZE = 4;

    public interface OnClusterClickListener<T extends ClusterItem> {
        void onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        void onClusterItemClick(T item);
    }

    private final GoogleMap map;
    private final List<T> items = new ArrayList<>();
    private final Map<Marker, Cluster<T>> clusterMarkers = new HashMap<>();
    private final Map<Marker, T> itemMarkers = new HashMap<>();
    // The listeners and the renderer, as the app's own map code reaches them (it sets the same listener on
    // the manager and on its renderer, as the setters below do); the renderer's listeners get the clicks.
    public OnClusterClickListener<T> clusterClickListener;
    public OnClusterItemClickListener<T> clusterItemClickListener;
    public DefaultClusterRenderer<T> renderer;
    // The manager's marker manager as the app's own map code reaches it (the station map's marker tap hands
    // the click to it): in the library it passes a marker click on to the manager that drew the marker,
    // here that is this manager, which draws every marker of its items.
    public final GoogleMap.OnMarkerClickListener markerManager = this;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public void addItem(T item) {
        items.add(item);
    }

    public void addItems(Collection<T> items) {
        this.items.addAll(items);
    }

    public void removeItem(T item) {
        items.remove(item);
    }

    public void clearItems() {
        items.clear();
    }

    /**
     * Unlike the library, which unhooks the old renderer and clusters again at once, this only
     * hands the listeners to the new renderer, whose hooks apply from the next cluster().
     */
    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        renderer.clusterClickListener = clusterClickListener;
        renderer.clusterItemClickListener = clusterItemClickListener;
        this.renderer = renderer;
    }

    public DefaultClusterRenderer<T> getRenderer() {
        return renderer;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
        renderer.clusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        clusterItemClickListener = listener;
        renderer.clusterItemClickListener = listener;
    }

    /** Groups the items anew and replaces the markers drawn for them. */
    public void cluster() {
        // The library regroups on a background task and then animates the markers' change; here
        // every old marker is removed and the new ones added at once, on the calling thread.
        for (Marker marker : clusterMarkers.keySet()) {
            marker.remove();
        }
        for (Marker marker : itemMarkers.keySet()) {
            marker.remove();
        }
        clusterMarkers.clear();
        itemMarkers.clear();
        Projection projection = map.getProjection();
        Map<Long, List<T>> cells = new LinkedHashMap<>();
        for (T item : items) {
            Point point = projection.toScreenLocation(item.getPosition());
            // The library's default algorithm gathers the items within about 100 dp of each item;
            // here fixed squares of CELL screen pixels decide, so two close items on either side
            // of an edge stay apart.
            long cell = ((long) Math.floorDiv(point.x, CELL) << 32) ^ (Math.floorDiv(point.y, CELL) & 0xffffffffL);
            List<T> group = cells.get(cell);
            if (group == null) {
                group = new ArrayList<>();
                cells.put(cell, group);
            }
            group.add(item);
        }
        for (List<T> group : cells.values()) {
            if (group.size() >= MIN_CLUSTER_SIZE) {
                Cluster<T> cluster = new Group<>(group);
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition())
                        .title(String.valueOf(group.size()));
                renderer.onBeforeClusterRendered(cluster, options);
                clusterMarkers.put(map.addMarker(options), cluster);
            } else {
                for (T item : group) {
                    MarkerOptions options = new MarkerOptions().position(item.getPosition())
                            .title(item.getTitle()).snippet(item.getSnippet());
                    renderer.onBeforeClusterItemRendered(item, options);
                    itemMarkers.put(map.addMarker(options), item);
                }
            }
        }
    }

    @Override
    public void onCameraIdle() {
        cluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = clusterMarkers.get(marker);
        if (cluster != null && renderer.clusterClickListener != null) {
            renderer.clusterClickListener.onClusterClick(cluster);
            return true;
        }
        T item = itemMarkers.get(marker);
        if (item != null && renderer.clusterItemClickListener != null) {
            renderer.clusterItemClickListener.onClusterItemClick(item);
            return true;
        }
        return false;
    }

    /** A cluster placed at the mean of its items' positions. */
    private static final class Group<T extends ClusterItem> implements Cluster<T> {
        private final List<T> items;

        Group(List<T> items) {
            this.items = items;
        }

        @Override
        public LatLng getPosition() {
            // A cluster stands at the mean of its items here, while the library's default
            // algorithm puts it at the item it grew from.
            double latitude = 0;
            double longitude = 0;
            for (T item : items) {
                latitude += item.getPosition().latitude;
                longitude += item.getPosition().longitude;
            }
            return new LatLng(latitude / items.size(), longitude / items.size());
        }

        @Override
        public Collection<T> getItems() {
            return Collections.unmodifiableList(items);
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
