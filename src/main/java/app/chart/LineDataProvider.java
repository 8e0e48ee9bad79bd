package app.chart;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;

public interface LineDataProvider extends ChartDataProvider {
    /**
     * Narrows the inherited getData return type, so BarLineScatterCandleBubbleData must be assignable to ChartData.
     */
    BarLineScatterCandleBubbleData getData();
}
