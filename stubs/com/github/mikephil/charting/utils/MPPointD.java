// Stand-in for com.github.mikephil.charting.utils.MPPointD (MPAndroidChart, not served): a point in pixels.
package com.github.mikephil.charting.utils;

/**
 * There is no instance pool in this stub. The library hands out its points through getInstance.
 */
public class MPPointD {
    public double x;
    public double y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
