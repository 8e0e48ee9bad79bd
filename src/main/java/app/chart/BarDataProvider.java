/*
 * Extends the line-chart data source contract with access to bar data.
 */
package app.chart;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider extends LineDataProvider {
    BarData getBarData();
}
