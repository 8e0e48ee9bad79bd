/*
 * Only end and cancel do any work: both detach the view if its parent is a ViewGroup, then run
 * onDismiss when one was given. start and repeat do nothing, and kind is stored without changing
 * this behaviour.
 */
package animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

/**
 * Ends a dismiss animation: once the fade is over the view leaves its parent and the dismiss
 * callback runs. Cancelling counts as ending.
 */
public final class DismissListener implements Animator.AnimatorListener {
    public final int kind;
    public final View view;
    public final Function0 onDismiss;

    public DismissListener(int kind, View view, Function0 onDismiss) {
        this.kind = kind;
        this.view = view;
        this.onDismiss = onDismiss;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A view that is already detached has no ViewGroup parent, so the removal is skipped
        // rather than failing.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        onAnimationEnd(animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
