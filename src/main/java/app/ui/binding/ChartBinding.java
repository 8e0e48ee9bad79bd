/*
 * Exposes the views of a bar chart screen as public fields for data binding, and declares setItem
 * for the view model, which a concrete subclass must provide. Several views are exposed under two
 * field names, and each such pair refers to one view object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

import app.consumption.ProfileViewModel2;

public abstract class ChartBinding extends ViewDataBinding {

    public final BarChart chart;
    public final Button button;
    public final Button chartButton;
    public final TextView labelView;
    public final TextView firstText;
    public final TextView valueView;
    public final TextView secondText;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout chartLayout;
    public final Button secondaryButton;
    public final Button firstButton;
    public final LinearLayout buttonContainer;
    public final LinearLayout itemsLayout;
    /**
     * The constructor does not set this field and it is not final, so it stays null until
     * something assigns it.
     */
    public ProfileViewModel2 viewModel;

    /**
     * Seven views arrive here and fill thirteen final fields. The second name in each pair is
     * assigned from the first, so changing one assignment without its twin would leave the two
     * names pointing at different views.
     */
    public ChartBinding(DataBindingComponent component, View view, BarChart barChartView, Button button, TextView textView, TextView textView2, ConstraintLayout constraintLayout, Button button2, LinearLayout linearLayout) {
        super(9, view, component);
        this.chart = barChartView;
        this.button = button;
        this.chartButton = this.button;
        this.labelView = textView;
        this.firstText = this.labelView;
        this.valueView = textView2;
        this.secondText = this.valueView;
        this.rootLayout = constraintLayout;
        this.chartLayout = this.rootLayout;
        this.secondaryButton = button2;
        this.firstButton = this.secondaryButton;
        this.buttonContainer = linearLayout;
        this.itemsLayout = this.buttonContainer;
    }

    public abstract void setItem(ProfileViewModel2 profileViewModel2);
}
