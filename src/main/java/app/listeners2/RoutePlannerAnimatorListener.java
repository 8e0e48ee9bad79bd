/*
 * One animator update listener drives one of three float values on the trip planner view model,
 * chosen by the mode given at construction. On every frame it writes the current animated value
 * into zoomStep for mode 0, markerScale for mode 1, or defaultZoom for any other mode. It then
 * calls notifyPropertyChanged with that property's id so data-bound views redraw.
 */
package app.listeners2;

import android.animation.ValueAnimator;

import app.menu.TripPlannerViewModel;
import app.presentation.tour2.BaseToolbarActivity;
import prio.app.presentation.view.activities.menus.settings.RoutePlannerActivity;

public final class RoutePlannerAnimatorListener
        implements ValueAnimator.AnimatorUpdateListener {

    // Selects which view model value the animation drives
    public final int mode;

    public final RoutePlannerActivity activity;

    public RoutePlannerAnimatorListener(RoutePlannerActivity routePlannerActivity, int i) {
        this.mode = i;
        this.activity = routePlannerActivity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int defaultValue;
        BaseToolbarActivity routePlannerActivity = this.activity;

        switch (mode) {

            case 0:
                defaultValue = RoutePlannerActivity.DEFAULT_VALUE;
                TripPlannerViewModel tripPlannerViewModel11 = (TripPlannerViewModel) routePlannerActivity.viewModel;
                // The animator must produce Float values; an integer animator would make this cast
                // throw ClassCastException on the first frame.
                tripPlannerViewModel11.zoomStep = (Float) valueAnimator.getAnimatedValue();
                tripPlannerViewModel11.notifyPropertyChanged(93);
                return;

            case 1:
                defaultValue = RoutePlannerActivity.DEFAULT_VALUE;
                TripPlannerViewModel tripPlannerViewModel1 = (TripPlannerViewModel) routePlannerActivity.viewModel;
                tripPlannerViewModel1.markerScale = (Float) valueAnimator.getAnimatedValue();
                tripPlannerViewModel1.notifyPropertyChanged(92);
                return;

            // Every mode above 1 lands here, so modes 2 and 5 both animate defaultZoom.
            default:
                defaultValue = RoutePlannerActivity.DEFAULT_VALUE;
                TripPlannerViewModel tripPlannerViewModel2 = (TripPlannerViewModel) routePlannerActivity.viewModel;
                tripPlannerViewModel2.defaultZoom = (Float) valueAnimator.getAnimatedValue();
                tripPlannerViewModel2.notifyPropertyChanged(91);
        }
    }
}
