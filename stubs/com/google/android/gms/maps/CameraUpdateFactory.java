// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (Play services maps, a host these machines
// lack): the camera moves the app asks for, on the Web Mercator scale of the GoogleMap stand-in.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    /**
     * One fixed ceiling for every fit, whereas the library's GoogleMap has a highest zoom that
     * depends on the place and the map type.
     */
    static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate((current, width, height) -> position);
    }

    public static CameraUpdate newLatLng(final LatLng target) {
        return new CameraUpdate((current, width, height) ->
                new CameraPosition(target, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate((current, width, height) ->
                new CameraPosition(target, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate((current, width, height) ->
                new CameraPosition(current.target, zoom, current.tilt, current.bearing));
    }

    /** The highest zoom at which the bounds fit in the map less padding on each side. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        // Nothing checks whether the map has been laid out: the fit uses whatever size the map
        // holds. The library throws IllegalStateException when this update is applied before the
        // map has a size.
        return new CameraUpdate((current, width, height) -> {
            double west = Projection.worldX(bounds.southwest.longitude);
            double east = Projection.worldX(bounds.northeast.longitude);
            if (east < west) {
                east += 1.0;
            }
            double spanX = east - west;
            double spanY = Math.abs(Projection.worldY(bounds.southwest.latitude) - Projection.worldY(bounds.northeast.latitude));
            double roomX = Math.max(1, width - 2 * padding);
            double roomY = Math.max(1, height - 2 * padding);
            double zoomX = spanX > 0 ? log2(roomX / (spanX * Projection.TILE)) : MAX_ZOOM;
            double zoomY = spanY > 0 ? log2(roomY / (spanY * Projection.TILE)) : MAX_ZOOM;
            float zoom = (float) Math.max(0, Math.min(MAX_ZOOM, Math.min(zoomX, zoomY)));
            // Centred on the screen: the middle of the bounds on the Mercator scale.
            double middleY = (Projection.worldY(bounds.southwest.latitude) + Projection.worldY(bounds.northeast.latitude)) / 2;
            LatLng center = new LatLng(Projection.latitude(middleY), bounds.getCenter().longitude);
            return new CameraPosition(center, zoom, 0f, 0f);
        });
    }

    /** As newLatLngBounds(bounds, padding), fitted into an area of the given size in pixels. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int width, final int height, final int padding) {
        final CameraUpdate fit = newLatLngBounds(bounds, padding);
        return new CameraUpdate((current, mapWidth, mapHeight) -> fit.move.apply(current, width, height));
    }

    /** Moves the camera centre by the given screen pixels at the present zoom. */
    public static CameraUpdate scrollBy(final float xPixel, final float yPixel) {
        // Pixels here move the target only north-south and east-west, with bearing and tilt
        // ignored. The library shifts the centre along the rotated screen axes.
        return new CameraUpdate((current, width, height) -> {
            double scale = Projection.TILE * Math.pow(2, current.zoom);
            double x = Projection.worldX(current.target.longitude) + xPixel / scale;
            double y = Projection.worldY(current.target.latitude) + yPixel / scale;
            LatLng target = new LatLng(Projection.latitude(y), x * 360.0 - 180.0);
            return new CameraPosition(target, current.zoom, current.tilt, current.bearing);
        });
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
