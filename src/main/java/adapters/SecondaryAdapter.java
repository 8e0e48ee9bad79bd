/*
 * Abstract and adds nothing: the constructor passes the observable items to BaseListAdapter, and
 * the subclasses depend on that superclass for change handling.
 */
package adapters;

import androidx.databinding.ObservableList;

import app.ui.base.BaseListAdapter;

/**
 * Adapter of the second list of a two-list component (CategoryListBinding, app.list.ListModel):
 * redraws on every change of its items; subclasses create and bind the rows.
 */
public abstract class SecondaryAdapter extends BaseListAdapter {

    public SecondaryAdapter(ObservableList items) {
        super(items);
    }
}
