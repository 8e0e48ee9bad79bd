/*
 * Shows one filter type's items in a three-column grid and hands them to a shared filter view
 * model. newInstance packs the type, the item list and the selection mode into the argument
 * bundle; readArguments copies them into fields; bind pushes those fields into the view model;
 * initBinding builds the adapter on the view model's item list. bind and initBinding read fields
 * that only readArguments sets, so it must run first.
 */
package app.ui.stations;

import adapters.FilterItemsAdapter;

import ui.base.FilterPage;

import app.ui.binding.RecyclerViewBaseBinding;

import mappers.Mapper;

import app.map.stations.MapFilterViewModel;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import prio.app.domain.models.FilterType;

import java.util.ArrayList;
import java.util.List;

public class FilterListFragment extends FilterPage<RecyclerViewBaseBinding, MapFilterViewModel> {
    public List filterList;
    public FilterType filterType;
    public boolean multipleSelection;

    @Override
    public final int getLayoutId() {
        return 2131558549;
    }

    public static FilterListFragment newInstance(FilterType filterType2, ArrayList<?> arrayList, boolean multipleSelection2) {
        FilterListFragment fragment = new FilterListFragment();
        Bundle args = new Bundle();
        args.putSerializable("ARG_FILTER_TYPE", filterType2);
        args.putSerializable("ARG_FILTER_LIST", arrayList);
        args.putBoolean("ARG_MULTIPLE_SELECTION", multipleSelection2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void readArguments() {
        if (getArguments() != null) {
            this.filterType = (FilterType) getArguments().getSerializable("ARG_FILTER_TYPE");
            this.filterList = (List) getArguments().getSerializable("ARG_FILTER_LIST");
            // The default of true applies only when the bundle lacks the key, since newInstance
            // always writes it.
            this.multipleSelection = getArguments().getBoolean("ARG_MULTIPLE_SELECTION", true);
        }
    }

    @Override
    public final void bind(RecyclerViewBaseBinding recyclerViewBaseBinding, MapFilterViewModel mapFilterViewModel) {
        mapFilterViewModel.filterType = this.filterType;
        // Clearing and refilling keeps the same list object, the one initBinding passes to the
        // adapter, rather than swapping in a new one.
        mapFilterViewModel.filterItems.clear();
        mapFilterViewModel.filterItems.addAll(this.filterList);
        mapFilterViewModel.multipleSelection = this.multipleSelection;
    }

    @Override
    public final void initBinding(RecyclerViewBaseBinding recyclerViewBaseBinding) {
        // Span count 3 lays the items out in three columns.
        recyclerViewBaseBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        final RecyclerView.Adapter filterAdapter = new FilterItemsAdapter(((MapFilterViewModel) this.viewModel).filterItems, this.multipleSelection, new Mapper(9, this));
        recyclerViewBaseBinding.recyclerView.setAdapter(filterAdapter);
    }
}
