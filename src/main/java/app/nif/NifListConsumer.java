/*
 * Handles the outcome of NifListViewModel.loadNifList: id 0 receives the entry list and rebuilds
 * the bound items with section labels, and any other id passes the error to handleError.
 */
package app.nif;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.databinding.ObservableArrayList;

import app.ui.model.ListLabel;
import resources.ResourcesProvider;
import io.reactivex.functions.Consumer;

public final class NifListConsumer implements Consumer {
    public final int id;
    public final NifListViewModel viewModel;

    public NifListConsumer(NifListViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0: {
                List list = (List) obj;
                NifListViewModel viewModel = this.viewModel;
                // Sorts the received list in place, so its elements must be mutually Comparable.
                Collections.sort(list);
                ArrayList entries = new ArrayList<>(list);
                int size = entries.size();
                ResourcesProvider resourceProvider = viewModel.resourceProvider;
                // Section headers: one before the first entry, one before the rest
                if (size > 0) {
                    entries.add(0, new ListLabel(resourceProvider.getString(2131886529)));
                }
                // Example: sorted entries A, B, C become [label1, A, B, C]; the size is 4 > 2, so
                // label2 goes in at index 2, giving [label1, A, label2, B, C]. One entry gives
                // [label1, A] with no second label, and none gives an empty list.
                if (entries.size() > 2) {
                    entries.add(2, new ListLabel(resourceProvider.getString(2131886530)));
                }
                ObservableArrayList items = viewModel.items;
                items.clear();
                items.addAll(entries);
                // Passes whether items is empty, then notifies properties 3 and 2.
                viewModel.setContentVisible(items.isEmpty());
                viewModel.notifyPropertyChanged(3);
                viewModel.notifyPropertyChanged(2);
                return;
            }
            default: {
                Throwable error = (Throwable) obj;
                this.viewModel.handleError(error);
                return;
            }
        }
    }
}
