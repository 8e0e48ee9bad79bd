package app.chart;

import U1.d_2;

/**
 * Subinterfaces narrow getData, so one implementation serves every level.
 */
public interface ChartDataProvider {
    d_2 getData();

    float getMaxHighlightDistance();

    int getMaxVisibleCount();
}
