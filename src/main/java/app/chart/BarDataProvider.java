package app.chart;

import U1.a_2;

public interface BarDataProvider extends LineDataProvider {
    /**
     * Added alongside the inherited getData; an implementor must provide both.
     */
    a_2 getBarData();
}
