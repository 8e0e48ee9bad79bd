// Stand-in for com.github.mikephil.charting.data.BarData (MPAndroidChart, not served): the bar data sets of a
// BarChart and the width of a bar in x units.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData extends BarLineScatterCandleBubbleData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<BarDataSet> dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    /** Smallest and largest x and y over all entries: {xMin, xMax, yMin, yMax}; null without entries. */
    float[] range() {
        float[] range = null;
        for (BarDataSet set : dataSets) {
            for (BarEntry entry : set.getValues()) {
                if (range == null) {
                    range = new float[] {entry.getX(), entry.getX(), entry.getY(), entry.getY()};
                } else {
                    range[0] = Math.min(range[0], entry.getX());
                    range[1] = Math.max(range[1], entry.getX());
                    range[2] = Math.min(range[2], entry.getY());
                    range[3] = Math.max(range[3], entry.getY());
                }
            }
        }
        return range;
    }

    /** {xMin, xMax, yMin, yMax} of the drawn area: half a bar beyond the outer bars, y from zero. */
    public float[] getDrawnRange() {
        float[] range = range();
        if (range == null) {
            return new float[] {0f, 1f, 0f, 1f};
        }
        float yMin = Math.min(0f, range[2]);
        float yMax = Math.max(0f, range[3]);
        if (yMax == yMin) {
            yMax = yMin + 1f;
        }
        return new float[] {range[0] - barWidth / 2f, range[1] + barWidth / 2f, yMin, yMax};
    }
}
