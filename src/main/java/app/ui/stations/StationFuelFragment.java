/*
 * Shows a station's fuel list. readArguments takes it from the bundle under arg_station_fuel, and
 * bind loads it into the price holder and sets that holder as the binding's view model.
 */
package app.ui.stations;

import ui.base.FilterPage;

import app.ui.binding.FuelFilterBinding;

import fuel.FuelPriceHolder;

import java.util.List;

public class StationFuelFragment extends FilterPage<FuelFilterBinding, FuelPriceHolder> {
    public List fuelList;

    @Override
    public final int getLayoutId() {
        return 2131558537;
    }

    @Override
    public final void readArguments() {
        if (getArguments() != null) {
            this.fuelList = (List) getArguments().getSerializable("arg_station_fuel");
        }
    }

    @Override
    public final void bind(FuelFilterBinding fuelFilterBinding, FuelPriceHolder fuelPriceHolder) {
        // Without arguments fuelList stays null and is passed on as is.
        fuelPriceHolder.setData(this.fuelList);
        fuelFilterBinding.setViewModel(fuelPriceHolder);
    }

    @Override
    public final void initBinding(FuelFilterBinding fuelFilterBinding) {
    }
}
