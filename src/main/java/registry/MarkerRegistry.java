/*
 * A map from markers to stations that also keeps a reverse map from stations to markers. put
 * updates both maps. entrySet exposes the forward LinkedHashMap, so reads and iteration follow
 * insertion order.
 */
package registry;

import com.google.android.gms.maps.model.Marker;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

import prio.app.domain.models.Station;

/**
 * The FenroTor map's markers and the station each one stands for, looked up both ways: a clicked
 * marker gives its station, a selected station its marker (inverse).
 */
public final class MarkerRegistry extends AbstractMap<Marker, Station> {
    public final LinkedHashMap<Marker, Station> markers = new LinkedHashMap<>();
    public final HashMap<Station, Marker> inverse = new HashMap<>();

    @Override
    public Set<Entry<Marker, Station>> entrySet() {
        return markers.entrySet();
    }

    @Override
    public Station put(Marker marker, Station station) {
        // When the marker already had a station, that station's reverse entry is dropped so it no
        // longer points at this marker.
        Station previous = markers.put(marker, station);
        if (previous != null) {
            inverse.remove(previous);
        }
        // If the station was already under another marker, its reverse entry now points to the new
        // marker, while the old marker keeps its forward entry.
        inverse.put(station, marker);
        return previous;
    }

    @Override
    public void clear() {
        // Both maps are cleared together so they stay in step.
        markers.clear();
        inverse.clear();
    }
}
