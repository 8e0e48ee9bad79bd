// Stand-in for com.github.mikephil.charting.components.YAxis (MPAndroidChart, not served): only which side's
// axis a data set is measured on.
package com.github.mikephil.charting.components;

/**
 * This stub has only the side enum. The library's YAxis also holds the axis settings.
 */
public class YAxis {
    public enum AxisDependency {
        LEFT,
        RIGHT
    }
}
