/*
 * A dirty flag for an ObservableList. The constructor registers this callback on the list, and
 * each of the five callbacks sets changed to true. Once the flag turns true it stays true until a
 * caller resets the public field. The starting value comes from the caller, so passing true makes
 * it report a change from the start.
 */
package app.binding;

import androidx.databinding.ObservableList;

/**
 * Watches an observable list from creation on: changed turns true at the first change of any kind
 * (items changed, inserted, moved or removed).
 */
public final class ListChangeListener extends ObservableList.OnListChangedCallback {
    public final ObservableList list;
    public boolean changed;

    public ListChangeListener(ObservableList list, boolean changed) {
        this.list = list;
        this.changed = changed;
        // Both fields are assigned before registering, so a callback that arrives at once already
        // sees them set. Nothing in this class ever removes the callback.
        list.addOnListChangedCallback(this);
    }

    @Override
    public void onChanged(ObservableList sender) {
        this.changed = true;
    }

    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        this.changed = true;
    }

    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        this.changed = true;
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        this.changed = true;
    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        this.changed = true;
    }
}
