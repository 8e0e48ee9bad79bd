/*
 * An RxJava Consumer that forwards each result to a new MapClickListener built on the same view
 * model and kind. Both classes therefore handle every kind the same way.
 */
package stationfilter;

import app.map.stations.MapClickListener;
import app.map.stations.StationMapViewModel;

import io.reactivex.functions.Consumer;

/**
 * The results of the station filters screen's loads, handled as the view model's own result
 * listeners (MapClickListener) handle them: kind 0 the filters (kept in the view model, then
 * UPDATE_FILTERS builds the filter pages), 7 the stations (kept and shown on the map, then
 * UPDATE_STATIONS fills the results pager), 1 and 8 their errors.
 */
public final class StationMapConsumer implements Consumer {
    public final StationMapViewModel viewModel;
    public final int kind;

    public StationMapConsumer(StationMapViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // A new listener is built for each value, so this object carries nothing over from one
        // value to the next.
        new MapClickListener(viewModel, kind).accept(obj);
    }
}
