/*
 * Carries a view model and a year into an RxJava Action, so that when the year's request stream
 * ends, run takes that year out of the view model's shared loadingYears collection.
 */
package app.receipts;

import io.reactivex.functions.Action;

/**
 * Runs when a year's consumption request ends (success or error): clears that year's loading flag so
 * loadMonthConsumption may ask again.
 */
public final class LoadFinishedAction implements Action {
    public final ConsumptionsViewModel viewModel;
    public final int year;

    public LoadFinishedAction(ConsumptionsViewModel viewModel, int year) {
        this.viewModel = viewModel;
        this.year = year;
    }

    @Override
    public void run() {
        this.viewModel.loadingYears.remove(this.year);
    }
}
