/*
 * A cosine-shaped timing curve that maps progress from 0..1 onto 0..1.
 */
package interpolators;

import android.view.animation.Interpolator;

/**
 * Ease in and out: slow at the start and the end of an animation, fastest in the middle.
 */
public final class EaseInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        // A shifted cosine: 0 gives cos(π)/2+0.5 = 0, 0.5 gives 0.5, and 1 gives cos(2π)/2+0.5 =
        // 1.
        return (float) (Math.cos((input + 1) * Math.PI) / 2.0d) + 0.5f;
    }
}
