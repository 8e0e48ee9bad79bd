/*
 * Shows items in simple_list_item rows through data binding, passing each item object to the
 * layout under one binding variable. Each row's click goes to an ItemClickListener built with this
 * adapter and the row's position. select and clearSelection hand off to the base class's
 * setChecked and refresh.
 */
package app.coupons;

import app.menu.CallbackDispatcher;
import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.binding.DataSourceBinding;
import app.ui.items.ItemClickListener;
import app.ui.items.ReceiptViewHolder;

import entries.ListEntry;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import prio.app.R;

public final class SimpleListAdapter extends BindingListAdapter {
    public final CallbackDispatcher listener;

    public SimpleListAdapter(ObservableArrayList callback, CallbackDispatcher listener) {
        super(callback, false);
        new ListEntry("", "", 0);
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        // The base binding step runs before the item and the click listener are set.
        super.bindItem(bindingViewHolder, i);
        DataSourceBinding dataSourceBinding = (DataSourceBinding) bindingViewHolder.binding;
        // setVariable takes effect only if the layout declares a variable with generated id 71.
        dataSourceBinding.setVariable(71, this.items.get(i));
        // The listener keeps the position given at bind time, not the row's later position.
        dataSourceBinding.q.setOnClickListener(new ItemClickListener(this, i, 6));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ReceiptViewHolder((DataSourceBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.simple_list_item, viewGroup, false));
    }

    /**
     * Checks the row at position (the others are unchecked, single choice).
     */
    public final void select(int position, boolean isSelected) {
        setChecked(position, isSelected);
    }

    /**
     * Unchecks every row.
     */
    public final void clearSelection() {
        refresh();
    }
}
