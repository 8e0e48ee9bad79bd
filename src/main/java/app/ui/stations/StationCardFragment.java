/*
 * Shows a card for a single station read from the parcelable argument. bind hands the station to
 * the view model, then fills the holders by station kind. A PetroStation's diesel and normal fuel
 * data become the binding's start and end points. A ChargingStation's triple becomes its map info,
 * and any other kind gets neither.
 */
package app.ui.stations;

import ui.base.FilterPage;

import app.ui.binding.FabMenuBinding;

import fuel.FuelPriceHolder;
import fuel.FuelSummaryHolder;

import app.map.StationViewModel;

import prio.app.domain.models.ChargingStation;
import prio.app.domain.models.FuelCategory;
import prio.app.domain.models.PetroStation;
import prio.app.domain.models.Station;

public class StationCardFragment extends FilterPage<FabMenuBinding, StationViewModel> {
    public Station station;
    public FuelPriceHolder gasDieselFuelModel;
    public FuelSummaryHolder chargingFuelModel;
    public FuelPriceHolder gasNormalFuelModel;

    @Override
    public final int getLayoutId() {
        return 2131558550;
    }

    @Override
    public final void readArguments() {
        if (getArguments() != null) {
            this.station = (Station) getArguments().getParcelable("ARG_STATION_MODEL");
        }
    }

    @Override
    public final void bind(FabMenuBinding fabMenuBinding, StationViewModel stationViewModel) {
        stationViewModel.setStation(this.station);
        Station station2 = this.station;
        if (station2 instanceof PetroStation) {
            // The holders are used as they stand, so the one needed for this station kind must
            // already be set before bind runs.
            this.gasDieselFuelModel.setData(((PetroStation) station2).getFuelTriple(FuelCategory.GAS_DIESEL));
            this.gasNormalFuelModel.setData(((PetroStation) this.station).getFuelTriple(FuelCategory.GAS_NORMAL));
            fabMenuBinding.setStartPoint(this.gasDieselFuelModel);
            fabMenuBinding.setEndPoint(this.gasNormalFuelModel);
        } else if (station2 instanceof ChargingStation) {
            this.chargingFuelModel.setData(((ChargingStation) station2).getTriple());
            fabMenuBinding.setMapInfo(this.chargingFuelModel);
        }
        // Set for every station kind, including ones matching neither branch.
        fabMenuBinding.setListViewModel(stationViewModel);
    }

    @Override
    public final void initBinding(FabMenuBinding fabMenuBinding) {
    }
}
