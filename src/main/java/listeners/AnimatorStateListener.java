/*
 * Adapts an Animator listener onto a MultiAnimatorListener chosen by kind and target. Each of the
 * four animation callbacks is forwarded with the same animator, so this listener behaves entirely
 * as that MultiAnimatorListener does.
 */
package listeners;

import android.animation.Animator;

import app.coachmark.MultiAnimatorListener;

/**
 * The animator listener of the screens that name it so: the shared MultiAnimatorListener of the
 * same kind and target does the work.
 */
public final class AnimatorStateListener implements Animator.AnimatorListener {
    public final MultiAnimatorListener listener;

    public AnimatorStateListener(int kind, Object target) {
        // Each AnimatorStateListener builds its own MultiAnimatorListener from kind and target at
        // construction.
        this.listener = new MultiAnimatorListener(kind, target);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        listener.onAnimationStart(animator);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        listener.onAnimationEnd(animator);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        listener.onAnimationCancel(animator);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        listener.onAnimationRepeat(animator);
    }
}
