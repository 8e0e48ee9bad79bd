/*
 * An abstract list adapter over an ObservableList. Its constructor passes the items and the
 * multi-select flag straight to BindingListAdapter, which binds the rows.
 */
package items;

import androidx.databinding.ObservableList;

import app.ui.base.BindingListAdapter;

/**
 * The adapter of a bottom sheet's list (BottomSheetBinding): the view model's items hold one,
 * which the sheet's recycler shows. The payment methods' adapter (adapters.PaymentMethodAdapter)
 * is one.
 */
public abstract class ItemsAdapter extends BindingListAdapter {

    public ItemsAdapter(ObservableList items, boolean multiSelect) {
        super(items, multiSelect);
    }
}
