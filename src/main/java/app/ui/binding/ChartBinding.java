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

/**
 * Nine observer slots are reserved for the implementation's chart bindings.
 */
public abstract class ChartBinding extends ViewDataBinding {

    public final BarChart chart;
    public final Button button;
    public final TextView labelView;
    public final TextView valueView;
    public final ConstraintLayout rootLayout;
    public final Button secondaryButton;
    public final LinearLayout buttonContainer;
    public ProfileViewModel2 mItem2;

    public ChartBinding(DataBindingComponent component, View view, BarChart barChartView, Button button, TextView textView, TextView textView2, ConstraintLayout constraintLayout, Button button2, LinearLayout linearLayout) {
        super(9, view, component);
        this.chart = barChartView;
        this.button = button;
        this.labelView = textView;
        this.valueView = textView2;
        this.rootLayout = constraintLayout;
        this.secondaryButton = button2;
        this.buttonContainer = linearLayout;
    }

    /**
     * Implementations register the view model and schedule a rebind.
     */
    public abstract void setItem(ProfileViewModel2 profileViewModel2);
}
