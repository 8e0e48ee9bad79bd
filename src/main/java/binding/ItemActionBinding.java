/*
 * Binds one receipt row. Two variables, the item and the click listener, are accepted by id, and
 * setting either invalidates the binding. executeBindings copies the item's fields into the
 * included detail row and wires the root's click. The single dirty flag is cleared before the
 * variables are read.
 */
package binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.items.ItemModel;
import app.ui.base.OnItemClickListener;
import app.ui.binding.DetailItemBinding;
import prio.app.BR;

/**
 * Binding of item_action, one receipt of the consumptions chart's month (BindingAdapters.bindItems
 * binds a row for each): the receipt's item (model) in the included detail row, as the month's list
 * shows a receipt, and the listener a tap on the row hands the item to.
 */
public final class ItemActionBinding extends ViewDataBinding {
    public final DetailItemBinding row;
    public ItemModel model;
    public OnItemClickListener listener;
    public long mDirtyFlags = -1L;

    public ItemActionBinding(View root) {
        super(0, root, null);
        // The detail row is taken from the root's first child, so the layout's root must be a
        // ViewGroup with that row at index 0.
        this.row = new DetailItemBinding(((ViewGroup) root).getChildAt(0));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == BR.model) {
            model = (ItemModel) value;
        } else if (variableId == BR.listener) {
            listener = (OnItemClickListener) value;
        } else {
            return false;
        }
        // Either accepted variable invalidates the whole binding, since one flag covers both of
        // them.
        invalidateAll();
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ItemModel item = model;
        OnItemClickListener onClick = listener;
        if (item != null) {
            row.setIcon(item.icon);
            row.setValueText(item.stationName);
            row.setLabelText(item.dateText);
            row.setTitleText(item.totalText);
            row.setSubtitleText(item.quantityText);
            row.setVisible(item.hasOilProducts);
        }
        // A click is wired only when both the item and the listener are set; otherwise the handler
        // is removed, so a row rebound without either never reports an earlier item. The lambda
        // captures the item read at bind time.
        getRoot().setOnClickListener(item == null || onClick == null ? null : view -> onClick.onItemClick(item));
        row.executePendingBindings();
    }
}
