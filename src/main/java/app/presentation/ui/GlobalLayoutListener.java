/*
 * Runs one-time setup for three screens once their views are laid out. The kind chosen at
 * construction selects the screen and decides how first and second are cast. Each case removes the
 * listener from its view's tree observer before acting, so later layout passes don't run the setup
 * again.
 */
package app.presentation.ui;

import android.view.View;

import prio.app.presentation.view.activities.menus.stations.StationFiltersActivity;

import android.os.Handler;
import android.view.ViewTreeObserver;

import app.compat.DelayedAction;
import app.ui.binding.IntroBinding;
import app.ui.binding.OnboardingBinding;
import prio.app.presentation.view.activities.menus.settings.RoutePlannerActivity;

/**
 * One first-layout listener for two screens; the kind picks the screen. Each removes itself on the
 * first layout pass, when the views have their size.
 * <ul>
 * <li>0: the station filters screen (StationFiltersActivity and its search bar, which waits
 * invisible for its size): the search bar shows with a circular reveal from the point the stations
 * screen passed (revealX, revealY).</li>
 * <li>3: the tour (TourActivity and its IntroBinding): half a second after the pager's first
 * layout, the tour's animation starts (DelayedAction 6 plays it).</li>
 * <li>5: the route planner (RoutePlannerActivity and its OnboardingBinding): the panel's measured
 * height gives the end offset, the part of the screen the panel leaves uncovered.</li>
 * </ul>
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    /** The screen's binding. */
    public final Object first;
    /** The screen: DelayedAction reads the tour from here. */
    public final Object second;

    /**
     * The constructor takes the screen before the binding, but stores the binding as first and the
     * screen as second.
     */
    public GlobalLayoutListener(Object screen, Object binding, int kind) {
        this.kind = kind;
        this.first = binding;
        this.second = screen;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0: {
                View searchBar = (View) first;
                StationFiltersActivity activity = (StationFiltersActivity) second;
                // Removed before the reveal starts, so later layout passes don't start the reveal
                // again.
                searchBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                activity.appConfig.circularReveal(searchBar, activity.revealX, activity.revealY, true, null);
                return;
            }
            case 3: {
                IntroBinding binding = (IntroBinding) first;
                binding.pager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Handler() uses the looper of the thread running this callback, which is the main
                // thread for layout, so the action runs there after 500 ms. Passing this lets
                // DelayedAction reach the screen through second.
                new Handler().postDelayed(new DelayedAction(6, this), 500L);
                return;
            }
            // Every kind other than 0 and 3 ends up here, so the casts need an OnboardingBinding
            // and a RoutePlannerActivity.
            default: {
                OnboardingBinding binding = (OnboardingBinding) first;
                RoutePlannerActivity activity = (RoutePlannerActivity) second;
                binding.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height = binding.container.getMeasuredHeight();
                // Example: if toScreenFraction turns the measured height into 0.3 of the screen,
                // endOffset becomes 0.7.
                activity.endOffset = 1.0f - activity.preferences.toScreenFraction(height);
            }
        }
    }
}
