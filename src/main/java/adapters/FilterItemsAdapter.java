/*
 * Tracks checked rows by position in checkedPositions. setChecked is the only place that changes
 * the set and tells RecyclerView which rows to redraw. onBindViewHolder turns the set into each
 * row's mark and selected state. isItemSelected and setItemSelected are aliases of isChecked and
 * setChecked. Clicks go through ItemClickListener, which receives this adapter and the row
 * position.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

import app.ui.base.BaseListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.items.ItemClickListener;
import mappers.Mapper;
import prio.app.R;

/**
 * The rows of a filter page: each filter can be checked; with single selection checking one
 * unchecks the others. A tap toggles the row (ItemClickListener kind 7) and reports the filter to
 * the listener.
 */
public final class FilterItemsAdapter extends BaseListAdapter {
    public final boolean multipleSelection;
    public final Mapper listener;
    /**
     * Positions of the checked rows; an empty set means nothing is checked.
     */
    public final Set<Integer> checkedPositions = new HashSet<>();

    public FilterItemsAdapter(ObservableList items, boolean multipleSelection, Mapper listener) {
        super(items);
        this.multipleSelection = multipleSelection;
        this.listener = listener;
    }

    /** Whether the row at position is selected (isChecked). */
    public final boolean isItemSelected(int position) {
        return isChecked(position);
    }

    public final void setItemSelected(int position, boolean selected) {
        setChecked(position, selected);
    }

    public final boolean isChecked(int position) {
        return this.checkedPositions.contains(position);
    }

    public final void setChecked(int position, boolean checked) {
        if (checked) {
            if (!this.multipleSelection) {
                // The loop walks a copy because it removes from checkedPositions; iterating the
                // set itself while removing would throw ConcurrentModificationException.
                for (Integer other : new HashSet<>(this.checkedPositions)) {
                    this.checkedPositions.remove(other);
                    notifyItemChanged(other);
                }
            }
            // Example with single selection: row 2 is checked, and setChecked(5, true) unchecks
            // and redraws 2, then adds and redraws 5. With multiple selection, row 2 stays
            // checked.
            this.checkedPositions.add(position);
        } else {
            // Unchecking a row that is not checked is harmless: remove finds nothing, and the row
            // is still redrawn.
            this.checkedPositions.remove(position);
        }
        notifyItemChanged(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_row_for_filter, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        bindingHolder.binding.setVariable(71, this.items.get(position));
        // The row's mark (FilterItemBinding4's icon, variable 185) shows while its filter is checked.
        bindingHolder.binding.setVariable(185, isChecked(position) ? android.view.View.VISIBLE : android.view.View.GONE);
        // The row's selected state follows the same set as its mark, so the two always agree after
        // a bind.
        bindingHolder.binding.getRoot().setSelected(isChecked(position));
        bindingHolder.binding.getRoot().setOnClickListener(new ItemClickListener(this, position, 7));
    }
}
