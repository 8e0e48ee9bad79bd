/*
 * An animator listener tied to one StationFiltersActivity. Whatever animation it is added to, the
 * activity finishes when that animation ends, and that includes the end Android reports after a
 * cancel.
 */
package callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import prio.app.presentation.view.activities.menus.stations.StationFiltersActivity;

/**
 * The end of the station filters screen's closing reveal: kind 1 (the only kind used) leaves the
 * screen once its search bar is hidden.
 */
public final class ActivityInjector extends AnimatorListenerAdapter {
    public final int kind;
    public final StationFiltersActivity activity;

    public ActivityInjector(int kind, StationFiltersActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        activity.finish();
    }
}
