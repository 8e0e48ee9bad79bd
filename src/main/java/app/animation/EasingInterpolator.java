/*
 * Maps animation progress to eased progress by switching on type; because type is fixed at 0, each
 * call uses the circular curve.
 */
package app.animation;

import android.animation.TimeInterpolator;

public final class EasingInterpolator implements TimeInterpolator {
    public final int type = 0;

    @Override
    public float getInterpolation(float input) {
        switch (this.type) {
            case 0:
                // Example: input 0.5 gives sqrt(1 - 0.25) ≈ 0.866, while inputs 0 and 1 map to 0
                // and 1.
                return (float) Math.sqrt(1.0f - ((input - 1.0f) * (input - 1.0f)));
            case 1:
                // Mirrors the bounce curve by bouncing the reversed input and subtracting the
                // result from 1.
                return 1.0f - easeOutBounce(1.0f - input);
            default:
                return easeOutBounce(input);
        }
    }

    /**
     * Picks one of four parabolas, all with coefficient 7.5625, by the input's range. For example,
     * 0.5 gives 7.5625 × (−0.04545)² + 0.75 ≈ 0.765625.
     */
    private float easeOutBounce(float input) {
        if (input < 0.36363637f) {
            return 7.5625f * input * input;
        }
        if (input < 0.72727275f) {
            float input2 = input - 0.54545456f;
            return (7.5625f * input2 * input2) + 0.75f;
        }
        if (input < 0.90909094f) {
            float input3 = input - 0.8181818f;
            return (7.5625f * input3 * input3) + 0.9375f;
        }
        float input4 = input - 0.95454544f;
        return (7.5625f * input4 * input4) + 0.984375f;
    }
}
