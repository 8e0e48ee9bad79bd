/*
 * Frame listener that invalidates a CoachmarkOverlayView on every ValueAnimator update, so the
 * view redraws while the animation runs. The kind value is stored, but both switch branches do the
 * same work.
 */
package app.coachmark;

import android.animation.ValueAnimator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import prio.app.presentation.view.views.coachmarks.CoachmarkOverlayView;

public final class OverlayInvalidator implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final CoachmarkOverlayView view;

    public OverlayInvalidator(CoachmarkOverlayView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        View view = this.view;
        // Every kind, including any value other than 0, ends in invalidate.
        switch (kind) {
            case 0:
                int i = CoachmarkOverlayView.DEFAULT_FLAG;
                // Throws NullPointerException on the first frame if the listener was built with a
                // null view.
                Intrinsics.checkNotNullParameter(view, "this$0");
                Intrinsics.checkNotNullParameter(animation, "it");
                view.invalidate();
                return;
            default:
                int i2 = CoachmarkOverlayView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view, "this$0");
                Intrinsics.checkNotNullParameter(animation, "it");
                view.invalidate();
                return;
        }
    }
}
