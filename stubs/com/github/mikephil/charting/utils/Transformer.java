// Stand-in for com.github.mikephil.charting.utils.Transformer (MPAndroidChart, not served): turns chart values
// into pixels of the chart's view for a drawn range {xMin, xMax, yMin, yMax} and content rectangle.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Values map to pixels in a straight line, with no zoom or pan. The library's transformer works
 * through matrices.
 */
public class Transformer {
    private final float[] range;
    private final RectF content;

    public Transformer(float[] range, RectF content) {
        this.range = range;
        this.content = content;
    }

    public MPPointD getPixelForValues(float x, float y) {
        double px = content.left + (x - range[0]) / (range[1] - range[0]) * content.width();
        double py = content.bottom - (y - range[2]) / (range[3] - range[2]) * content.height();
        return new MPPointD(px, py);
    }

    /** The chart values at a point of the view (pixels). */
    public MPPointD getValuesByTouchPoint(float x, float y) {
        return new MPPointD(getValueX(x), range[2] + (content.bottom - y) / content.height() * (range[3] - range[2]));
    }

    /** The value x at pixel px. */
    public double getValueX(float px) {
        return range[0] + (px - content.left) / content.width() * (range[1] - range[0]);
    }
}
