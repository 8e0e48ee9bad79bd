// Stand-in for com.github.mikephil.charting.data.BarEntry (MPAndroidChart, not served): the value of one bar.
package com.github.mikephil.charting.data;

/**
 * There are no stacked values here, unlike the library's BarEntry.
 */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
