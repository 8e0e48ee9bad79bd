/*
 * Combines a single-event live data of Runnable with a click listener. The live data part is built
 * with the argument 0, and clicks go straight to the listener given at construction. The class
 * itself never posts a value.
 */
package app.campaigns;

import android.view.View;

import app.presentation.util.SingleEventLiveData;

/**
 * The campaign screen's retry: the screen observes it for the retry to run, and the banner's icon takes it as
 * its click listener, which hands the click to the view model's action.
 */
public class RetryEvent extends SingleEventLiveData<Runnable> implements View.OnClickListener {
    private final View.OnClickListener clickListener;

    public RetryEvent(View.OnClickListener clickListener) {
        super(0);
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View view) {
        clickListener.onClick(view);
    }
}
