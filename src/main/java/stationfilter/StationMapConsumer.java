package stationfilter;

import java.util.List;

import app.map.stations.StationMapViewModel;

import io.reactivex.functions.Consumer;

/**
 * The results of the station filters screen's loads: kind 0 the filters (kept in the view model),
 * 7 the stations (kept and shown on the map), 1 and 8 their errors.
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
        switch (kind) {
            case 0:
                viewModel.filters.clear();
                viewModel.filters.addAll((List) obj);
                viewModel.notifyChange();
                return;
            case 7:
                viewModel.stations.clear();
                viewModel.stations.addAll((List) obj);
                viewModel.showStations(viewModel.stations);
                return;
            default:
                viewModel.handleError((Throwable) obj);
        }
    }
}
