/*
 * Base contract for chart data sources, which the line and bar variants in this package extend.
 */
package app.chart;

import com.github.mikephil.charting.data.ChartData;

public interface ChartDataProvider {
    ChartData getData();

    float getMaxHighlightDistance();

    int getMaxVisibleCount();
}
