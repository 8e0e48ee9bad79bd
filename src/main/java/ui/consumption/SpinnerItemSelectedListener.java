/*
 * Pushes the spinner's choice into the consumptions view model. The position the spinner reports
 * indexes the list the listener was built with, so that list must be in the spinner's order.
 */
package ui.consumption;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import app.receipts.ConsumptionsViewModel;

/**
 * The consumptions list's filter spinner: the picked entry of the list it shows (its receipt
 * filters) becomes the view model's selected filter.
 */
public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final RecyclerFragment recyclerFragment;
    public final List list;

    public SpinnerItemSelectedListener(RecyclerFragment recyclerFragment, List list) {
        this.recyclerFragment = recyclerFragment;
        this.list = list;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The fragment's view model is cast; a fragment holding a view model of another type fails
        // here with ClassCastException.
        ConsumptionsViewModel viewModel = (ConsumptionsViewModel) recyclerFragment.getViewModel();
        viewModel.filterSource.setValue(list.get(position));
    }

    /**
     * Nothing is undone when the selection clears; the last filter stays in filterSource.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
