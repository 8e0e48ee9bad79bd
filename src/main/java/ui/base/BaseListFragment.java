/*
 * The fragment injects itself before super.onCreate. On each view creation, it reads its items and
 * page number from the arguments, hands them to the view model, and installs the subclass's
 * adapter and layout manager on the inflated list. Subclasses supply only those two factories. The
 * view model's runtime type decides which setPage runs; a view model of any other type gets
 * nothing.
 */
package ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.events.EventRelays;
import app.events.MessagePresenter;
import app.fenrotor.StationsViewModel;
import app.map.BaseObservableViewModel;
import app.ui.base.BindingListAdapter;
import app.ui.binding.RecyclerBinding;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import prio.app.R;

import viewmodel.PumpSelectionViewModel;

/**
 * A page of the FenroTor step-1 pagers: a grid of the page's items, each a (item, selected) pair
 * from the arguments ARG_ITEM_LIST, with its 1-based number in ARG_PAGE. The page's view model
 * (injected) gets the items and reports a picked one with the page number.
 */
public abstract class BaseListFragment<T, VM extends BaseObservableViewModel> extends BindingFragment {
    public DispatchingAndroidInjector injectorMap;
    public EventRelays eventRelays;
    public MessagePresenter presenter;
    public VM viewModel;
    public List<T> items = new ArrayList<>();
    public int page;

    public abstract BindingListAdapter createAdapter();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so viewModel and eventRelays are set before any
        // later callback reads them.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads the page's items and number, and hands them to the page's view model.
     */
    public void readArguments() {
        Bundle args = getArguments();
        // With no arguments, the items keep their current list and page keeps its current value (0
        // on a new fragment). A missing ARG_PAGE reads as 0.
        if (args != null) {
            List list = (List) args.getSerializable("ARG_ITEM_LIST");
            if (list != null) {
                // The list is taken unchecked; its elements must be what the adapter and view
                // model expect.
                this.items = list;
            }
            this.page = args.getInt("ARG_PAGE");
        }
        if (this.viewModel instanceof StationsViewModel) {
            ((StationsViewModel) this.viewModel).setPage(this.items, this.page);
        } else if (this.viewModel instanceof PumpSelectionViewModel) {
            ((PumpSelectionViewModel) this.viewModel).setPage(this.items, this.page, this.eventRelays);
        }
    }

    /**
     * Lays the page's list out with its adapter.
     */
    public void onBindingReady(RecyclerBinding binding) {
        binding.recyclerView.setLayoutManager(createLayoutManager());
        binding.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerBinding binding = (RecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_selectable_item_list, container, false);
        // The order matters. Arguments are read before createAdapter, so the adapter can use the
        // items. setAdapter must run before onBindingReady, because that method installs
        // this.adapter.
        readArguments();
        setAdapter(createAdapter());
        onBindingReady(binding);
        return binding.getRoot();
    }
}
