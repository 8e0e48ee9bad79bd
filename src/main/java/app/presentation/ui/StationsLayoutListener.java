/*
 * One-shot layout callback for the stations screen: after the pager's first layout pass it
 * unregisters itself, then calls showPageAnimated with the stored position and false.
 */
package app.presentation.ui;

import app.ui.binding.MainLayoutBinding;

import android.view.ViewTreeObserver;

import prio.app.presentation.view.activities.menus.stations.StationsActivity;

public final class StationsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final StationsActivity activity;
    /**
     * Page index, fixed at construction.
     */
    public final int position;

    public StationsLayoutListener(StationsActivity activity, int i) {
        this.activity = activity;
        position = i;
    }

    @Override
    public final void onGlobalLayout() {
        StationsActivity stationsActivity = activity;
        ((MainLayoutBinding) stationsActivity.binding).pager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        stationsActivity.showPageAnimated(position, false);
    }
}
