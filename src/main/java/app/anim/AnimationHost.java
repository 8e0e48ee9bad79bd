/*
 * A single-method callback that is not told which animation ended.
 */
package app.anim;

/**
 * A screen told when its animation (run through MultiAnimatorListener kind 0) has ended.
 */
public interface AnimationHost {
    void onAnimationFinished();
}
