/*
 * Screen event for a station action, built either with a list position or with a Station and a
 * selection flag. Fields the chosen constructor skips keep their defaults: 0, null or false.
 * action and stationList always hold the same MapAction.
 */
package app.event;

import app.events2.MapAction;
import prio.app.domain.models.Station;

public final class StationSelectEvent extends ScreenComponent {
    public final MapAction action;
    /** The same action, under the name the station filters screen compares. */
    public final MapAction stationList;
    public int position;
    public Station station;
    public boolean selected;

    public StationSelectEvent(MapAction stationList, int position) {
        super();
        this.action = stationList;
        this.stationList = stationList;
        this.position = position;
    }

    public StationSelectEvent(MapAction stationList, Station station, boolean selected) {
        super();
        this.action = stationList;
        this.stationList = stationList;
        this.station = station;
        this.selected = selected;
    }

}
