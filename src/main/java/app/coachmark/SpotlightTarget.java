/*
 * Pairs a spotlight position with the shape to draw there, plus fixed display settings.
 */
package app.coachmark;

import android.graphics.PointF;

public final class SpotlightTarget {
    public final PointF center;
    public final CoachmarkShape shape;
    public final boolean clickable;
    public final long fadeDuration;
    public final boolean cancelable;
    public final int pulseCount;
    public final float pulseScale;
    public final long displayDuration;

    /**
     * Only center and shape vary; every instance is clickable and cancelable, with a 500 ms fade,
     * 3 pulses at scale 2.0 and a 3000 ms display.
     */
    public SpotlightTarget(PointF center, CoachmarkShape shape) {
        this.center = center;
        this.shape = shape;
        this.clickable = true;
        this.fadeDuration = 500L;
        this.cancelable = true;
        this.pulseCount = 3;
        this.pulseScale = 2.0f;
        this.displayDuration = 3000L;
    }
}
