package app.chart;

import U1.c_2;

public interface LineDataProvider extends ChartDataProvider {
    /**
     * Narrows the inherited getData return type, so c_2 must be assignable to d_2.
     */
    c_2 getData();
}
