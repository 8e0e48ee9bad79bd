/*
 * Shows pumps in a three-column grid and marks the preselected one, like FuelSelectionFragment but
 * without a price flag. The adapter receives only the Pump half of each view model pair, with
 * clicks routed to the view model. After binding, the first item whose Boolean is true is
 * selected.
 */
package fuel;

import app.ui.binding.RecyclerBinding;

import ui.base.BaseListFragment;

import app.ui.base.BindingListAdapter;

import logging.Logger;

import app.presentation.util.SerializablePair;

import app.ui.adapter.MultiItemAdapter;

import android.util.Pair;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.GridLayoutManager;

import prio.app.domain.models.Pump;

import viewmodel.PumpSelectionViewModel;

public class PumpSelectionFragment extends BaseListFragment<SerializablePair, PumpSelectionViewModel> {
    @Override
    public final BindingListAdapter createAdapter() {
        ObservableArrayList pumps = new ObservableArrayList();
        for (Pair<Pump, Boolean> item : viewModel.pumpItems) {
            pumps.add(item.first);
        }

        return new MultiItemAdapter(pumps, viewModel::onItemClicked, 1);
    }

    @Override
    public final GridLayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), 3);
    }

    @Override
    public final void onBindingReady(RecyclerBinding recycleViewBindings) {
        super.onBindingReady(recycleViewBindings);
        // A null item list is logged and skipped here instead of failing in the loop below.
        if (items == null) {
            Logger.debug("list is null");
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            // Stops at the first true flag, so at most one item is selected even if several are
            // flagged.
            if ((Boolean) items.get(i).second) {
                if (adapter != null) {
                    adapter.setSelected(i, true);
                }
                break;
            }
        }
    }
}
