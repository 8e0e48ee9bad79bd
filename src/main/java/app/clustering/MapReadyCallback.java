/*
 * A cluster renderer subclass that only sets marker icons before the base class draws the markers.
 * A single station looks up an icon resource by its pin type in the map given at construction. A
 * group gets a bitmap drawn on the spot: a filled circle with the group's size written in white in
 * the middle.
 */
package app.clustering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.graphics.ColorUtils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.Map;

import prio.app.domain.models.Station;
import prio.app.domain.models.StationBrand;
import prio.app.domain.models.StationPinType;
import prio.app.domain.models.StationType;

/**
 * Draws the station markers of a map screen: a single station gets the pin of its kind, a group a
 * round badge whose colour goes from startColor to endColor as the group grows.
 */
public final class MapReadyCallback extends S9.StationClusterRenderer {
    /** Groups of this size or more take endColor. */
    private static final int FULL_COLOR_SIZE = 50;
    /**
     * The side, in pixels, of the square bitmap drawn for each group. The circle's radius is half
     * of it (48) and the count's text size a third (32).
     */
    private static final int BADGE_SIZE = 96;

    public final Context context;
    public final int startColor;
    public final int endColor;
    public final Map<StationPinType, Integer> pinIcons;

    public MapReadyCallback(Context context, GoogleMap map, ClusterManager clusterManager, int startColor, int endColor, Map<StationPinType, Integer> pinIcons) {
        super(context, map, clusterManager);
        this.context = context;
        this.startColor = startColor;
        this.endColor = endColor;
        this.pinIcons = pinIcons;
    }

    /**
     * The checks run in a fixed order and the first match wins. A SHELL-brand station that also
     * has FenroTor therefore gets the SHELL pin, and FUEL is used when no other test matches.
     */
    public static StationPinType pinTypeOf(Station station) {
        if (station.getBrand() == StationBrand.SHELL) {
            return StationPinType.SHELL;
        }
        if (station.hasFenroTor()) {
            return StationPinType.PRIO_GO;
        }
        if (station.getStationType() == StationType.OIL) {
            return StationPinType.OIL;
        }
        if (station.getStationType() == StationType.ELECTRIC) {
            return StationPinType.ELECTRIC_NORMAL;
        }
        return StationPinType.FUEL;
    }

    @Override
    public void onBeforeClusterItemRendered(Station item, MarkerOptions markerOptions) {
        Integer icon = pinIcons.get(pinTypeOf(item));
        // A pin type missing from pinIcons leaves the marker options' icon as it was.
        if (icon != null) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(icon));
        }
    }

    @Override
    public void onBeforeClusterRendered(Cluster<Station> cluster, MarkerOptions markerOptions) {
        // Float division makes the blend fraction grow linearly with group size. A group of 25
        // gives 0.5, halfway between the two colours; a group of 80 gives 1.6, which is capped at
        // 1, so it gets endColor.
        float ratio = Math.min(1.0f, cluster.getSize() / (float) FULL_COLOR_SIZE);
        Bitmap badge = Bitmap.createBitmap(BADGE_SIZE, BADGE_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(badge);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorUtils.blendARGB(startColor, endColor, ratio));
        canvas.drawCircle(BADGE_SIZE / 2f, BADGE_SIZE / 2f, BADGE_SIZE / 2f, paint);
        paint.setColor(0xFFFFFFFF);
        paint.setTextSize(BADGE_SIZE / 3f);
        paint.setTextAlign(Paint.Align.CENTER);
        // The baseline is the centre minus half of descent plus ascent, which puts the digits'
        // vertical middle on the circle's centre.
        canvas.drawText(String.valueOf(cluster.getSize()), BADGE_SIZE / 2f, BADGE_SIZE / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(badge));
    }
}
