/*
 * A click listener for the FenroTor activity. It builds a FenroTorClickListener from the activity
 * and mode at construction and passes every click, with its view, to it.
 */
package listeners;

import android.view.View;

import app.fenrotor.callbacks.FenroTorClickListener;

import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;

/**
 * Clicks of the three steps of the FenroTor action sheet; mode as FenroTorClickListener's (0 receipt,
 * 1 fleet flow, any other payment), which does the work.
 */
public final class StepClickListener implements View.OnClickListener {
    public final FenroTorClickListener clickListener;

    public StepClickListener(FenroTorActivity activity, int mode) {
        // The mode is fixed here, so each step's button needs its own instance with its own mode.
        this.clickListener = new FenroTorClickListener(activity, mode);
    }

    @Override
    public void onClick(View v) {
        clickListener.onClick(v);
    }
}
