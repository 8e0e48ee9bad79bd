/*
 * Waits for the first layout pass of a StationsActivity view and derives animation bounds from its
 * measured height. Each kind removes itself from the view tree observer before doing anything
 * else, so it runs once. Kind 0 seeds the banner progress and computes endTranslation from the
 * search panel; the other kind computes endScale from the bottom bar.
 */
package app.presentation.ui;

import android.view.ViewTreeObserver;

import app.ui.binding.MainLayoutBinding;

import app.map2.MapViewModel;

import prio.app.presentation.view.activities.menus.stations.StationsActivity;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final StationsActivity activity;
    public final MainLayoutBinding binding;

    public LayoutListener(StationsActivity stationsActivity, MainLayoutBinding mainLayoutBinding, int kind) {
        this.kind = kind;
        this.activity = stationsActivity;
        this.binding = mainLayoutBinding;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                this.binding.searchPanel.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                StationsActivity stationsActivity = this.activity;
                ((MapViewModel) stationsActivity.viewModel).bannerProgress = stationsActivity.startAlpha;
                ((MapViewModel) stationsActivity.viewModel).notifyPropertyChanged(86);
                // endTranslation is one plus toScreenFraction of the panel height. Example: a
                // fraction of 0.2 gives 1.2.
                stationsActivity.endTranslation = stationsActivity.preferences.toScreenFraction(this.binding.searchPanel.container.getMeasuredHeight()) + 1.0f;
                return;
            default:
                this.binding.bottomBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // endScale is one minus toScreenFraction of the bar height. Example: a fraction of
                // 0.1 gives 0.9.
                this.activity.endScale = 1.0f - this.activity.preferences.toScreenFraction(this.binding.bottomBar.getMeasuredHeight());
                return;
        }
    }
}
