// Stand-in for com.github.mikephil.charting.data.BarLineScatterCandleBubbleData (MPAndroidChart, not served):
// the data of the charts drawn on x and y axes.
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class BarLineScatterCandleBubbleData<T> extends ChartData<T> {
    @SafeVarargs
    public BarLineScatterCandleBubbleData(T... dataSets) {
        super(dataSets);
    }

    public BarLineScatterCandleBubbleData(List<T> dataSets) {
        super(dataSets);
    }
}
