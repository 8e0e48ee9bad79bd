/*
 * Exposes a single shared EasingInterpolator instance as a static constant.
 */
package app.animation;

public abstract class Interpolators {
    public static final EasingInterpolator EASE_OUT = new EasingInterpolator();
}
