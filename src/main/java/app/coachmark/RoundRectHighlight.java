/*
 * Rounded-rectangle spotlight outline drawn between two stored corner points.
 */
package app.coachmark;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import kotlin.jvm.internal.Intrinsics;

public final class RoundRectHighlight implements CoachmarkShape {
    public final PointF topLeft;
    public final PointF bottomRight;

    /**
     * The corners are not null-checked here; a null corner only fails at draw time.
     */
    public RoundRectHighlight(PointF topLeft, PointF bottomRight) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    public final void draw(Canvas canvas, float scale, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        PointF topLeft = this.topLeft;
        float left = topLeft.x;
        float top = topLeft.y;
        PointF bottomRight = this.bottomRight;
        // Unlike CircleHighlight, the scale argument is ignored; the corners are drawn as stored,
        // with a 16-unit corner radius on both axes.
        canvas.drawRoundRect(left, top, bottomRight.x, bottomRight.y, 16.0f, 16.0f, paint);
    }
}
