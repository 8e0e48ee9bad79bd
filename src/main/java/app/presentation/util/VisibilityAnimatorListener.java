/*
 * Animator listener that passes every animation callback on to an optional delegate adapter and,
 * when visible is false, hides the view once the animation ends. Only the end callback touches the
 * view; the cancel, repeat and start callbacks only forward.
 */
package app.presentation.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {

    public final View view;
    /**
     * False hides the view at the end; true leaves its visibility untouched, so showing a view is
     * left to the caller.
     */
    public final boolean visible;
    /**
     * May be null; each callback checks it before forwarding.
     */
    public final AnimatorListenerAdapter delegate;

    public VisibilityAnimatorListener(AnimatorListenerAdapter animatorCallback, boolean visible, View view) {
        this.delegate = animatorCallback;
        this.visible = visible;
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // A cancel does not hide the view itself; the end callback an Animator sends after a
        // cancel still does.
        AnimatorListenerAdapter animatorListenerAdapter = this.delegate;
        if (animatorListenerAdapter != null) {
            animatorListenerAdapter.onAnimationCancel(animator);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.visible) {
            // 4 is View.INVISIBLE, so the view keeps its layout space. This runs before the
            // delegate's end callback, which therefore sees the view already hidden.
            this.view.setVisibility(4);
        }
        AnimatorListenerAdapter animatorListenerAdapter = this.delegate;
        if (animatorListenerAdapter != null) {
            animatorListenerAdapter.onAnimationEnd(animator);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        AnimatorListenerAdapter animatorListenerAdapter = this.delegate;
        if (animatorListenerAdapter != null) {
            animatorListenerAdapter.onAnimationRepeat(animator);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        AnimatorListenerAdapter animatorListenerAdapter = this.delegate;
        if (animatorListenerAdapter != null) {
            animatorListenerAdapter.onAnimationStart(animator);
        }
    }
}
