/*
 * One animator listener class shared by several screens, where kind picks the behaviour and target
 * is cast to the matching type. Kind 0 tells an AnimationHost when its animation finishes. Kind 1
 * clears the AuthenticationActivity's animating flag and posts a DelayedAction 200 ms later. Kind
 * 2 drops a FenroTorActivity's height animator. Every other kind drives RoutePlannerActivity:
 * start toggles the trip planner's lock and end clears its animating flag.
 */
package app.coachmark;

import android.animation.Animator;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

import app.anim.AnimationHost;
import com.google.android.gms.maps.model.Polyline;
import app.menu.TripPlannerViewModel;
import app.compat.DelayedAction;

import prio.app.presentation.view.activities.auth.AuthenticationActivity;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;
import prio.app.presentation.view.activities.menus.settings.RoutePlannerActivity;

// Shared animator listener; kind selects which screen's target is driven.
public final class MultiAnimatorListener implements Animator.AnimatorListener {
    /**
     * kind and target must match; a mismatched pair fails with ClassCastException at the cast in
     * the branch that uses target.
     */
    public final int kind;
    public final Object target;

    public MultiAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                // The default branch covers every kind other than 0, 1 and 2, including negative
                // values.
                RoutePlannerActivity activity = (RoutePlannerActivity) target;
                activity.animating = true;
                TripPlannerViewModel tripPlannerViewModel = (TripPlannerViewModel) activity.viewModel;
                // The lock flips on every start. From unlocked to locked, input is disabled,
                // lockActive becomes true, a route is requested and shouldFitBounds is set. From
                // locked to unlocked, input is re-enabled and any drawn route polyline is removed.
                tripPlannerViewModel.isLocked = !tripPlannerViewModel.isLocked;
                tripPlannerViewModel.notifyPropertyChanged(175);
                tripPlannerViewModel.setInputEnabled(!tripPlannerViewModel.isLocked);
                tripPlannerViewModel.lockActive = tripPlannerViewModel.isLocked;
                tripPlannerViewModel.notifyPropertyChanged(98);
                if (!tripPlannerViewModel.isLocked) {
                    // Null when no route line has been drawn, in which case there is nothing to
                    // remove.
                    Polyline r = tripPlannerViewModel.routePolyline;
                    if (r != null) {
                        r.remove();
                        return;
                    }
                    return;
                }
                // Requests a route built from the origin, the selected point and the station's
                // position.
                tripPlannerViewModel.requestRoute(tripPlannerViewModel.origin, tripPlannerViewModel.selectedPoint, tripPlannerViewModel.station.getPosition());
                tripPlannerViewModel.shouldFitBounds = true;
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Object obj = target;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                ((AnimationHost) obj).onAnimationFinished();
                return;
            case 1:
                int i = AuthenticationActivity.DEFAULT_FLAG;
                ((AuthenticationActivity) obj).setAnimating(false);
                // A Handler built without a Looper uses the calling thread's looper, so
                // DelayedAction runs on that thread 200 ms after the animation ends.
                new Handler().postDelayed(new DelayedAction(7, this), 200L);
                return;
            case 2:
                ((FenroTorActivity) obj).heightAnimator = null;
                return;
            default:
                ((RoutePlannerActivity) obj).animating = false;
                return;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // No kind does anything on cancel; Android animators still call onAnimationEnd after a
        // cancel, so the end-time cleanup runs either way.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        // Repeats need no handling for any kind.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }
}
