/*
 * Animation type evaluator that interpolates linearly between a start and an end Float for the
 * given fraction.
 */
package app.presentation.util;

import android.animation.TypeEvaluator;

public final class FloatEvaluator implements TypeEvaluator {
    /**
     * Selects the branch in evaluate; both branches compute the same thing.
     */
    public final int type;

    public FloatEvaluator(int type) {
        this.type = type;
    }

    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                Float fraction = Float.valueOf(f);
                Float delta = Float.valueOf(((Float) obj2).floatValue() - ((Float) obj).floatValue());
                // start + (end - start) × fraction: start 10, end 30 and fraction 0.25 give 15.
                // Fractions outside 0..1 extrapolate past the ends, and non-Float values throw
                // ClassCastException.
                return Float.valueOf((delta.floatValue() * fraction.floatValue()) + ((Float) obj).floatValue());
            }
            default: {
                Float fraction = Float.valueOf(f);
                Float delta = Float.valueOf(((Float) obj2).floatValue() - ((Float) obj).floatValue());
                return Float.valueOf((delta.floatValue() * fraction.floatValue()) + ((Float) obj).floatValue());
            }
        }
    }
}
