/*
 * Spotlight outline contract: draw onto a canvas with a paint, applying a scale factor.
 */
package app.coachmark;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface CoachmarkShape {
    void draw(Canvas canvas, float scale, Paint paint);
}
