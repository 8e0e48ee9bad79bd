/*
 * Adds checked state to BaseListAdapter. checked holds a flag per row position, setChecked keeps
 * single or multiple selection, and bindItem shows a row's flag as its view's selected state.
 * Flags are keyed by position, not by item, so after the list changes they stay at the same
 * positions.
 */
package app.ui.base;

import android.util.SparseBooleanArray;

import androidx.databinding.ObservableList;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows can be checked. With multiSelect false, checking a row unchecks the
 * others.
 */
public abstract class BindingListAdapter extends BaseListAdapter implements app.ui.adapters.SelectableItemAdapter {
    public final boolean multiSelect;
    public final SparseBooleanArray checked = new SparseBooleanArray();

    public BindingListAdapter(ObservableList items, boolean multiSelect) {
        super(items);
        this.multiSelect = multiSelect;
    }

    public final boolean isChecked(int position) {
        // SparseBooleanArray answers false for a position that was never set.
        return this.checked.get(position);
    }

    public final void setChecked(int position, boolean isChecked) {
        if (isChecked && !this.multiSelect) {
            // Clearing before the put keeps at most one checked row: with row 0 checked,
            // setChecked(2, true) leaves only row 2.
            this.checked.clear();
        }
        this.checked.put(position, isChecked);
        notifyDataSetChanged();
    }

    /**
     * The checked items, in list order.
     */
    public final List getSelectedItems() {
        List selected = new ArrayList();
        // Only positions inside the current list are read, so flags past its end are ignored.
        for (int position = 0; position < this.items.size(); position++) {
            if (isChecked(position)) {
                selected.add(this.items.get(position));
            }
        }
        return selected;
    }

    /**
     * Unchecks every row and redraws them.
     */
    public final void refresh() {
        this.checked.clear();
        notifyDataSetChanged();
    }

    /**
     * Selects the row at position, as setChecked.
     */
    public final void setSelected(int position, boolean selected) {
        setChecked(position, selected);
    }

    /**
     * Unchecks every row, as refresh.
     */
    @Override
    public void clearSelection() {
        refresh();
    }

    /**
     * Shows the row's checked state as the selected state of its view.
     */
    public void bindItem(BindingViewHolder holder, int position) {
        holder.itemView.setSelected(isChecked(position));
    }
}
