/*
 * One adapter is held in two fields: adapter, which the list is laid out with, and
 * SelectablePageFragment's itemsAdapter. setAdapter is final and sets both together.
 */
package ui.base;

import app.ui.base.BindingListAdapter;
import app.ui.fragments.SelectablePageFragment;

/**
 * A page fragment that shows its rows with a BindingListAdapter; the adapter is also the page's
 * selectable list.
 */
public abstract class BindingFragment extends SelectablePageFragment {
    public BindingListAdapter adapter;

    /** Takes the page's adapter, which is then the list the screen clears selections on. */
    public final void setAdapter(BindingListAdapter adapter) {
        this.adapter = adapter;
        this.itemsAdapter = adapter;
    }
}
