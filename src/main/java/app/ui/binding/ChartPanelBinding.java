/*
 * Abstract binding that keeps final references to a bar-chart panel's views (chart, cover image,
 * caption, three dividers and the layout holding them) and a ConsumptionsViewModel field that
 * subclasses fill through setModel. The constructor only stores its arguments, and two getters
 * return the chart and the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.receipts.ConsumptionsViewModel;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ChartPanelBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    public final ImageView coverImage;

    public final TextView captionLabel;

    public final BarChart chart;

    public final View topDivider;

    public final View middleDivider;

    public final View bottomDivider;
    /**
     * The constructor leaves this null; assigning it is up to setModel in a subclass.
     */
    public ConsumptionsViewModel model;

    public abstract void setModel(ConsumptionsViewModel model);

    /**
     * Parameters come in a different order from the field declarations, so callers must match
     * positions rather than field order.
     */
    public ChartPanelBinding(androidx.databinding.DataBindingComponent component, View root, BarChart chart, ImageView coverImage, ConstraintLayout contentLayout, View topDivider, View middleDivider, View bottomDivider, TextView captionLabel) {
        super(2, root, component);
        this.chart = chart;
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.captionLabel = captionLabel;
    }

    // Names the consumptions chart fragment reads.

    public final BarChart getActivityMenuConsumptionsBarChart() {
        return chart;
    }

    /** The layout holding the chart and its dividers. */
    public final ConstraintLayout getConstSep() {
        return contentLayout;
    }
}
