/*
 * RecyclerView adapter backed by an ObservableList. The constructor subscribes to every kind of
 * list change and answers each with a full redraw, and the item count is read live from the list.
 * Subclasses supply the view holders and the binding.
 */
package app.ui.base;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter over an observable list: every change of the list redraws the rows. Subclasses create
 * and bind the rows.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter {
    public final ObservableList items;

    public BaseListAdapter(ObservableList items) {
        this.items = items;
        // Every callback ignores its positions and calls notifyDataSetChanged. RecyclerView
        // therefore gets no per-item animations and rebinds all visible rows on any change.
        items.addOnListChangedCallback(new ObservableList.OnListChangedCallback() {
            @Override
            public void onChanged(ObservableList sender) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Read on each call, so the count always matches the list at that moment.
        return this.items.size();
    }
}
