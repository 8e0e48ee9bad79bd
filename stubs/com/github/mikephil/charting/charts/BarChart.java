// Stand-in for com.github.mikephil.charting.charts.BarChart (MPAndroidChart, not served): a view that holds
// its BarData and draws it as bars, one colour a data set, over the area inside its padding, from zero up
// (or down). A tap on a bar or highlightValue selects it, draws it darker and tells the listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;

public class BarChart extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private Highlight[] highlighted;
    private OnChartValueSelectedListener listener;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(BarData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public BarData getBarData() {
        return data;
    }

    public Highlight[] getHighlighted() {
        return highlighted;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects the bar at x of the data set; with no such bar, clears the selection. Tells the listener. */
    public void highlightValue(float x, int dataSetIndex) {
        BarDataSet set = data != null ? data.getDataSetByIndex(dataSetIndex) : null;
        BarEntry entry = set != null ? set.getEntryForXValue(x) : null;
        if (entry == null) {
            highlighted = null;
            if (listener != null) {
                listener.onNothingSelected();
            }
        } else {
            Highlight highlight = new Highlight(entry.getX(), entry.getY(), dataSetIndex);
            highlighted = new Highlight[] {highlight};
            if (listener != null) {
                listener.onValueSelected(entry, highlight);
            }
        }
        invalidate();
    }

    /**
     * This stub ignores the axis and builds a new transformer from the current data and view size
     * on every call. The library keeps one transformer for each axis.
     */
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        float[] range = data != null ? data.getDrawnRange() : new float[] {0f, 1f, 0f, 1f};
        return new Transformer(range, contentRect());
    }

    private RectF contentRect() {
        return new RectF(getPaddingLeft(), getPaddingTop(), Math.max(getPaddingLeft() + 1, getWidth() - getPaddingRight()),
                Math.max(getPaddingTop() + 1, getHeight() - getPaddingBottom()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || data.getDataSetCount() == 0) {
            return super.onTouchEvent(event);
        }
        // Lifting any touch selects the bar at the nearest whole x of the last data set. The
        // library only highlights after a tap, and it picks the closest bar through its
        // highlighter.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            double x = getTransformer(YAxis.AxisDependency.LEFT).getValueX(event.getX());
            highlightValue(Math.round(x), data.getDataSetCount() - 1);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data, nothing is drawn. The library shows its no-data text instead.
        if (data == null) {
            return;
        }
        // Only the bars are drawn here. The library also draws the axes, grid lines, labels and
        // legend.
        Transformer transformer = getTransformer(YAxis.AxisDependency.LEFT);
        float half = data.getBarWidth() / 2f;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            BarDataSet set = data.getDataSetByIndex(i);
            for (BarEntry entry : set.getValues()) {
                MPPointD topLeft = transformer.getPixelForValues(entry.getX() - half, entry.getY());
                MPPointD bottomRight = transformer.getPixelForValues(entry.getX() + half, 0f);
                // A selected bar is drawn in a darker shade of its own colour. The library instead
                // draws the data set's highlight colour over it.
                barPaint.setColor(isHighlighted(entry.getX(), i) ? darker(set.getColor()) : set.getColor());
                canvas.drawRect((float) topLeft.x, (float) Math.min(topLeft.y, bottomRight.y),
                        (float) bottomRight.x, (float) Math.max(topLeft.y, bottomRight.y), barPaint);
            }
        }
    }

    private boolean isHighlighted(float x, int dataSetIndex) {
        if (highlighted != null) {
            for (Highlight highlight : highlighted) {
                if (highlight.getX() == x && highlight.getDataSetIndex() == dataSetIndex) {
                    return true;
                }
            }
        }
        return false;
    }

    private static int darker(int color) {
        return Color.argb(Color.alpha(color), Color.red(color) * 3 / 4, Color.green(color) * 3 / 4, Color.blue(color) * 3 / 4);
    }
}
