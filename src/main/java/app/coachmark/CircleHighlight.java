/*
 * Circular spotlight outline: draws a circle of the stored radius around a fixed center, and only
 * the radius follows the scale factor.
 */
package app.coachmark;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import kotlin.jvm.internal.Intrinsics;

public final class CircleHighlight implements CoachmarkShape {
    public final PointF center;
    public final float radius;

    public CircleHighlight(PointF center, float radius) {
        Intrinsics.checkNotNullParameter(center, "center");
        this.center = center;
        this.radius = radius;
    }

    @Override
    public final void draw(Canvas canvas, float scale, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        PointF center = this.center;
        // Only the radius is scaled: radius 40 at scale 2 draws a circle 80 wide in radius around
        // the unchanged center.
        canvas.drawCircle(center.x, center.y, this.radius * scale, paint);
    }
}
