/*
 * Sends a SearchEvent on the station map view model's filterActions relay when clicked: kind 0
 * sends CLEAR, and any other kind sends APPLY.
 */
package app.map.stations;

import android.view.View;

import app.events2.SearchEvent;

public final class FilterClickListener implements View.OnClickListener {
    public final int kind;
    public final StationMapViewModel owner;

    public FilterClickListener(StationMapViewModel stationMapViewModel, int i) {
        this.kind = i;
        this.owner = stationMapViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StationMapViewModel stationMapViewModel = this.owner;
        switch (this.kind) {
            case 0:
                stationMapViewModel.filterActions.accept(SearchEvent.CLEAR);
                return;
            // Every kind other than 0 lands here, so new kinds apply the filters unless they get
            // their own case.
            default:
                stationMapViewModel.filterActions.accept(SearchEvent.APPLY);
                return;
        }
    }
}
