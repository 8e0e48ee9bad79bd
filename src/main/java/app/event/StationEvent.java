package app.event;

import app.events2.DataEvent;

/**
 * position stays 0 when the one-argument constructor is used.
 */
public final class StationEvent extends ScreenComponent {
    public final DataEvent station;
    public int position;
    // The event and its pump number under the names the FenroTor steps read.
    public final DataEvent type;
    public final Integer payload;

    public StationEvent(DataEvent station) {
        super();
        this.station = station;
        this.type = station;
        this.payload = 0;
    }

    public StationEvent(DataEvent station, int position) {
        super();
        this.station = station;
        this.position = position;
        this.type = station;
        this.payload = position;
    }

}
