package app.event;

import app.events2.DataEvent;

/**
 * position stays 0 when the one-argument constructor is used.
 */
public final class StationEvent extends ScreenComponent {
    public final DataEvent station;
    public int position;

    public StationEvent(DataEvent station) {
        super();
        this.station = station;
    }

    public StationEvent(DataEvent station, int position) {
        super();
        this.station = station;
        this.position = position;
    }

}
