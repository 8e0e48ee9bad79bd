package app.event;

import app.events2.MapAction;
import prio.app.domain.models.Station;

/**
 * Two forms: by position only, or by station and selection state.
 */
public final class StationSelectEvent extends ScreenComponent {
    public final MapAction action;
    public int position;
    public Station station;
    public boolean selected;

    /**
     * station stays null and selected stays false in this form.
     */
    public StationSelectEvent(MapAction stationList, int position) {
        super();
        this.action = stationList;
        this.position = position;
    }

    /**
     * position stays 0 in this form.
     */
    public StationSelectEvent(MapAction stationList, Station station, boolean selected) {
        super();
        this.action = stationList;
        this.station = station;
        this.selected = selected;
    }

}
