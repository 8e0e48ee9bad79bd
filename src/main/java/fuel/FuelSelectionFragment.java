/*
 * Shows the fuel choices in a three-column grid and highlights the preselected one. newInstance
 * stores the list, page and price flag as arguments, and readArguments reads the flag back after
 * the base class has read its own arguments, so createAdapter can pass it on. The adapter gets
 * only the Fuel half of each view model pair. Once binding is ready, the first pair flagged true
 * is marked selected.
 */
package fuel;

import app.ui.binding.RecyclerBinding;

import ui.base.BaseListFragment;

import app.ui.base.BindingListAdapter;

import app.coupons.FuelAdapter;

import app.presentation.util.SerializablePair;

import app.fenrotor.StationsViewModel;

import android.os.Bundle;
import android.util.Pair;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.GridLayoutManager;

import java.io.Serializable;
import java.util.List;

import prio.app.domain.models.Fuel;

public class FuelSelectionFragment extends BaseListFragment<SerializablePair, StationsViewModel> {
    public boolean showPrices;


    public static FuelSelectionFragment newInstance(int page, List itemList, boolean showPrices) {
        FuelSelectionFragment fragmentSelectCountry = new FuelSelectionFragment();
        Bundle args = new Bundle();
        // The cast needs a Serializable List at runtime; any other list throws ClassCastException
        // here.
        args.putSerializable("ARG_ITEM_LIST", (Serializable) itemList);
        args.putInt("ARG_PAGE", page);
        args.putBoolean("EXTRA_SHOW_PRICES", showPrices);
        fragmentSelectCountry.setArguments(args);
        return fragmentSelectCountry;
    }


    @Override
    public final void readArguments() {
        super.readArguments();
        // Uses the same key as newInstance; a missing flag means prices are hidden.
        showPrices = getArguments().getBoolean("EXTRA_SHOW_PRICES", false);
    }

    @Override
    public final BindingListAdapter createAdapter() {
        ObservableArrayList fuels = new ObservableArrayList();
        for (Pair<Fuel, Boolean> item : viewModel.fuelItems) {
            fuels.add(item.first);
        }

        // Clicks go straight to the view model; the Boolean flags are not given to the adapter and
        // are only used for the initial selection below.
        return new FuelAdapter(fuels, showPrices, viewModel::onItemClicked);
    }

    @Override
    public final GridLayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), 3);
    }

    @Override
    public final void onBindingReady(RecyclerBinding recycleViewBindings) {
        super.onBindingReady(recycleViewBindings);
        // Only the first true flag counts: flags [false, true, true] select index 1, and then the
        // loop stops.
        for (int i = 0; i < items.size(); i++) {
            if ((Boolean) items.get(i).second) {
                if (adapter != null) {
                    adapter.setSelected(i, true);
                }
                break;
            }
        }
    }
}
