/*
 * Handles the two origin-station buttons of the station detail screen. Kind 0 logs its analytics
 * event and opens its navigation target without an argument. Any other kind logs the drive-to
 * event and opens STATION_DRIVE_TO with the presenter's station.
 */
package app.map2;

import android.view.View;

import app.event.ScreenEvent;

import app.events2.NavigationTarget;

public final class OriginStationClickListener implements View.OnClickListener {
    public final int kind;
    public final StationDetailPresenter owner;

    public OriginStationClickListener(StationDetailPresenter stationDetailPresenter, int i) {
        this.kind = i;
        this.owner = stationDetailPresenter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                StationDetailPresenter stationDetailPresenter = this.owner;
                stationDetailPresenter.dataSource.tracker.logEvent("PRIO_GO_ORIGIN_STATION_DETAIL");
                stationDetailPresenter.uiObservables.navigationEvents.accept(new ScreenEvent(NavigationTarget.PRIO_GO, null));
                return;
            default:
                StationDetailPresenter stationDetailPresenter2 = this.owner;
                stationDetailPresenter2.dataSource.tracker.logEvent("DRIVE_TO_ORIGIN_STATION_DETAIL");
                // Reads the presenter's station at tap time, so the target gets whatever
                // setStation stored last.
                stationDetailPresenter2.uiObservables.navigationEvents.accept(new ScreenEvent(NavigationTarget.STATION_DRIVE_TO, stationDetailPresenter2.station));
                return;
        }
    }
}
