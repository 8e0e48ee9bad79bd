/*
 * Shows a station's service list. readArguments takes it from the bundle under
 * arg_station_service, and bind loads it into the detail holder and sets that holder as the
 * binding's item.
 */
package app.ui.stations;

import ui.base.FilterPage;

import app.ui.binding.FilterItemBinding;

import fuel.FuelDetailHolder;

import java.util.List;

public class StationServiceFragment extends FilterPage<FilterItemBinding, FuelDetailHolder> {
    public List serviceList;

    @Override
    public final int getLayoutId() {
        return 2131558548;
    }

    @Override
    public final void readArguments() {
        if (getArguments() != null) {
            this.serviceList = (List) getArguments().getSerializable("arg_station_service");
        }
    }

    @Override
    public final void bind(FilterItemBinding filterItemBinding, FuelDetailHolder fuelDetailHolder) {
        // Loading before setItem means the binding receives a holder that is already filled.
        fuelDetailHolder.setData(this.serviceList);
        filterItemBinding.setItem(fuelDetailHolder);
    }

    @Override
    public final void initBinding(FilterItemBinding filterItemBinding) {
    }
}
