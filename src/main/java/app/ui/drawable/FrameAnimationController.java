/*
 * Plays an AnimationDrawable's frames with an ObjectAnimator on its currentIndex property, from
 * the first frame to the last or, when backwards, from the last to the first. A
 * FrameDurationInterpolator receives each frame's duration in playing order, and the sum becomes
 * the animator's duration, so frames of unequal length keep their own timing. reverse, start and
 * stop forward to the animator, and isReversed returns the flag given at construction.
 */
package app.ui.drawable;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

import transitions.NifLookup;

public final class FrameAnimationController extends NifLookup {
    public final ObjectAnimator animator;
    public final boolean reversed;

    public FrameAnimationController(AnimationDrawable animationDrawable, boolean backwards, boolean reversed) {
        int numberOfFrames = animationDrawable.getNumberOfFrames();
        int fromFrame = backwards ? numberOfFrames - 1 : 0;
        int toFrame = backwards ? 0 : numberOfFrames - 1;
        FrameDurationInterpolator frameDurationInterpolator = new FrameDurationInterpolator();
        int frameCount = animationDrawable.getNumberOfFrames();
        frameDurationInterpolator.frameCount = frameCount;
        int[] durations = frameDurationInterpolator.durations;
        // The interpolator's existing array is reused only if it is long enough for every frame;
        // otherwise a new array of exactly frameCount entries is made.
        if (durations == null || durations.length < frameCount) {
            frameDurationInterpolator.durations = new int[frameCount];
        }
        durations = frameDurationInterpolator.durations;
        int totalDuration = 0;
        // For example, three frames of 100, 50 and 150 ms played backwards give durations [150,
        // 50, 100] and a total of 300 ms.
        for (int i = 0; i < frameCount; i++) {
            // in backwards mode the durations are stored in reverse frame order
            int duration = animationDrawable.getDuration(backwards ? frameCount - i - 1 : i);
            durations[i] = duration;
            totalDuration += duration;
        }
        frameDurationInterpolator.totalDuration = totalDuration;
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(animationDrawable, "currentIndex", new int[]{fromFrame, toFrame});
        // Auto-cancel stops any other ObjectAnimator running on the same drawable and property
        // when this one starts.
        objectAnimator.setAutoCancel(true);
        objectAnimator.setDuration((long) frameDurationInterpolator.totalDuration);
        objectAnimator.setInterpolator(frameDurationInterpolator);
        this.reversed = reversed;
        this.animator = objectAnimator;
    }

    @Override
    public final void reverse() {
        this.animator.reverse();
    }

    @Override
    public final boolean isReversed() {
        return this.reversed;
    }

    @Override
    public final void start() {
        this.animator.start();
    }

    @Override
    public final void stop() {
        this.animator.cancel();
    }
}
